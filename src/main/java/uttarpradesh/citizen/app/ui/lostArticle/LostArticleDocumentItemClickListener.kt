/*
 * Reacts to the user picking a lost-article document type from an adapter list by rebuilding up to
 * three text inputs for that type. The picked LostArticleMaster is stored on documentType, and its
 * masterStatus is passed to the activity's view model through setLostArticleInputFields;
 * lostArticleInputs is read only after that call. Labels and tags come from the first three field
 * definitions. The first and second inputs then get an input type, validators and a length cap
 * chosen by each definition's fieldName code. A type already in selectedLostItem is rejected with
 * an error on documentType, and the inputs keep their previous setup.
 */
package uttarpradesh.citizen.app.ui.lostArticle

import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.LostArticleInputFields
import uttarpradesh.citizen.app.data.entities.LostArticleMaster
import uttarpradesh.citizen.app.databinding.IncludeLostArticleDocumentBinding
import uttarpradesh.citizen.app.misc.views.LengthValidator
import uttarpradesh.citizen.app.misc.views.RegexValidator

/**
 * Holds the binding of the document section and the hosting activity, and reaches the shared view
 * model through activity.viewModel, so every selection reads and writes the same state that the
 * activity sees.
 */
class LostArticleDocumentItemClickListener(private val childBinding: IncludeLostArticleDocumentBinding, private val activity: LostArticleRegisterActivity):
    AdapterView.OnItemClickListener{
    /**
     * The adapter must supply LostArticleMaster items, or the cast on the next line throws
     * ClassCastException; view and id are not used.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        with(childBinding) {
            val item = parent.getItemAtPosition(position) as LostArticleMaster
            // The picked entry is kept on documentType, and the two lines below read it back from
            // that tag instead of using item directly.
            documentType.tag = item
            // This runs before the duplicate check, so the view model is told about the picked
            // type even when the type is then rejected; a null masterStatus throws here through
            // !!.
            activity.viewModel.setLostArticleInputFields(
                (documentType.tag as LostArticleMaster).masterStatus!!)
            // contains compares with equals, so picking a type whose masterStatus is already in
            // selectedLostItem skips all reconfiguration and goes to the else branch.
            if (!activity.viewModel.selectedLostItem.contains((documentType.tag as LostArticleMaster).masterStatus)) {
                // Removes an already_selected error left by an earlier rejected pick.
                documentType.error = null
                // The body never uses the repeat index and writes the same values on each pass, so
                // three definitions give three identical passes. With zero definitions the body is
                // skipped, which is why the [0] lookups inside it cannot go out of range.
                repeat(activity.viewModel.lostArticleInputs.size) {
                    // Both the cast and fieldLabel!! throw if the first definition is not a
                    // LostArticleInputFields or has no label.
                    inputFirst.hint =
                        (activity.viewModel.lostArticleInputs[0] as LostArticleInputFields).fieldLabel!!
                    // The tag is replaced on every accepted pick, so the fieldName dispatch below
                    // reads this type's definition rather than the previous one's.
                    inputFirst.tag = activity.viewModel.lostArticleInputs[0]
                    layoutInputs.visibility = View.VISIBLE
                    inputFirst.visibility = View.VISIBLE
                    inputFirst.editText?.setText("")
                    // getOrNull returns null past the end of the list. With one definition the
                    // second and third inputs are hidden; with two, only the third is hidden.
                    if (activity.viewModel.lostArticleInputs.getOrNull(1) == null)
                        inputSecond.visibility = View.GONE
                    else {
                        inputSecond.hint =
                            (activity.viewModel.lostArticleInputs[1] as LostArticleInputFields).fieldLabel!!
                        // inputSecond.tag is set only when a second definition exists, so when it
                        // is hidden it can still hold an older entry; the second-field dispatch is
                        // guarded by the same getOrNull(1) check.
                        inputSecond.tag = activity.viewModel.lostArticleInputs[1]
                        inputSecond.visibility = View.VISIBLE
                    }
                    if (activity.viewModel.lostArticleInputs.getOrNull(2) == null)
                        inputThird.visibility = View.GONE
                    else {
                        inputThird.hint =
                            (activity.viewModel.lostArticleInputs[2] as LostArticleInputFields).fieldLabel!!
                        // The third input receives a label and a tag only; this listener adds no
                        // validators, input type or filters to it.
                        inputThird.tag = activity.viewModel.lostArticleInputs[2]
                        inputThird.visibility = View.VISIBLE
                    }
                    // All three texts are emptied, hidden ones included, so a value typed for the
                    // previous type does not carry over into the new one.
                    inputFirst.editText?.setText("")
                    inputSecond.editText?.setText("")
                    inputThird.editText?.setText("")

                    // Clearing comes before the dispatch adds validators; without it, each pick
                    // would append to the previous type's list. It sits inside the loop, so it
                    // runs only when at least one definition exists. A null validators list throws
                    // through !!.
                    inputFirst.validators!!.clear()
                    // Turns off the error state so an error from the previous type's rules is not
                    // left showing on the first input.
                    inputFirst.isErrorEnabled = false
                    inputSecond.validators!!.clear()
                    inputSecond.isErrorEnabled = false
                }

                // This dispatches on the fieldName of the entry tagged onto inputFirst in the loop
                // above. A type with no field definitions asks for no identifier, so its fields
                // are hidden. Codes not listed fall to the general rule: 2 to 50 characters.
                if (activity.viewModel.lostArticleInputs.isEmpty()) {
                    // A type with no definitions leaves nothing to fill in, so all three inputs
                    // are hidden, including any left visible by an earlier pick.
                    inputFirst.visibility = View.GONE
                    inputSecond.visibility = View.GONE
                    inputThird.visibility = View.GONE
                } else when ((inputFirst.tag as LostArticleInputFields).fieldName) {
                    "ID000" -> {
                        // The assignment replaces whatever input type the previous selection set.
                        // This code uses the integerRegex resource with the same 2 to 50 bounds as
                        // the general rule.
                        inputFirst.editText?.inputType =
                            InputType.TYPE_TEXT_FLAG_CAP_WORDS
                        inputFirst.validateOnChange = true
                        inputFirst.validators!!.add(
                            RegexValidator(
                                activity.getString(R.string.integerRegex),
                                activity.getString(R.string.integerMsg)
                            )
                        )
                        inputFirst.validators!!.add(
                            LengthValidator(
                                2,
                                50,
                                activity.getString(R.string.lengthMsgRange, 2, 50)
                            )
                        )
                        // Assigning filters replaces the whole array, and LengthFilter stops input
                        // at 50 characters, so only the lower bound of the LengthValidator can
                        // fail on length.
                        inputFirst.editText?.filters =
                            arrayOf(
                                InputFilter.LengthFilter(
                                    50
                                )
                            )
                    }
                    "ID102" -> {
                        inputFirst.editText?.inputType =
                            InputType.TYPE_CLASS_NUMBER
                        inputFirst.validateOnChange = true
                        // The two lookaheads require at least one digit and at least one digit
                        // from 1 to 9, and .{1,} accepts any characters. For example,
                        // "000000000000000" fails because no nonzero digit appears, while
                        // "000000000000012" passes.
                        inputFirst.validators!!.add(
                            RegexValidator(
                                "^(?=.*\\d)(?=.*[1-9]).{1,}$",
                                activity.getString(R.string.integerMsg)
                            )
                        )
                        // Minimum and maximum are both 15. Because the filter below also caps
                        // input at 15, a shorter entry is the only length failure left.
                        inputFirst.validators!!.add(
                            LengthValidator(
                                15,
                                15,
                                activity.getString(
                                    R.string.lengthMsgFixed,
                                    15
                                )
                            )
                        )
                        inputFirst.editText?.filters = arrayOf(
                            InputFilter.LengthFilter(
                                15
                            )
                        )
                    }
                    "ID105" -> {
                        inputFirst.editText?.inputType =
                            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                        inputFirst.validateOnChange = true
                        // The first character must be a letter from A to P, R to W, or Y in either
                        // case, followed by a digit from 1 to 9, any digit, an optional
                        // whitespace, four digits and a final digit from 1 to 9. For example,
                        // "A1234567" matches and is 8 characters long.
                        inputFirst.validators!!.add(
                            RegexValidator(
                                "^[A-PR-WYa-pr-wy][1-9]\\d\\s?\\d{4}[1-9]$",
                                activity.getString(R.string.integerMsg)
                            )
                        )
                        // Minimum and maximum are both 8, which is the same as the cap set by the
                        // filter below.
                        inputFirst.validators!!.add(
                            LengthValidator(
                                8,
                                8,
                                activity.getString(
                                    R.string.lengthMsgFixed,
                                    8
                                )
                            )
                        )
                        inputFirst.editText?.filters =
                            arrayOf(
                                InputFilter.LengthFilter(
                                    8
                                )
                            )
                    }
                    "ID106" -> {
                        inputFirst.editText?.inputType =
                            InputType.TYPE_CLASS_NUMBER
                        inputFirst.validateOnChange = true
                        // This uses the same nonzero-digit pattern as ID102 with a 5 to 10 range.
                        // For example, "01234" passes, while "00000" fails the pattern even though
                        // its length is within range.
                        inputFirst.validators!!.add(
                            RegexValidator(
                                "^(?=.*\\d)(?=.*[1-9]).{1,}$",
                                activity.getString(R.string.integerMsg)
                            )
                        )
                        inputFirst.validators!!.add(
                            LengthValidator(
                                5,
                                10,
                                activity.getString(R.string.lengthMsgRange, 5, 10)
                            )
                        )
                        inputFirst.editText?.filters =
                            arrayOf(
                                InputFilter.LengthFilter(
                                    10
                                )
                            )
                    }
                    "ID109" -> {
                        inputFirst.editText?.inputType =
                            InputType.TYPE_CLASS_NUMBER
                        inputFirst.validateOnChange = true
                        // This is the nonzero-digit pattern with an exact length of 12. The length
                        // is enforced both by LengthValidator and by the 12-character filter.
                        inputFirst.validators!!.add(
                            RegexValidator(
                                "^(?=.*\\d)(?=.*[1-9]).{1,}$",
                                activity.getString(R.string.integerMsg)
                            )
                        )
                        inputFirst.validators!!.add(
                            LengthValidator(
                                12,
                                12,
                                activity.getString(
                                    R.string.lengthMsgFixed,
                                    12
                                )
                            )
                        )
                        inputFirst.editText?.filters =
                            arrayOf(
                                InputFilter.LengthFilter(
                                    12
                                )
                            )
                    }
                    "ID110" -> {
                        inputFirst.editText?.inputType =
                            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                        inputFirst.validateOnChange = true
                        // The pattern asks for five letters from A to Z, four digits and one
                        // letter from A to Z, which is 10 characters in all and matches the fixed
                        // length below. For example, "ABCDE1234F" fits; lowercase letters are
                        // outside [A-Z].
                        inputFirst.validators!!.add(
                            RegexValidator(
                                "[A-Z]{5}[0-9]{4}[A-Z]{1}",
                                activity.getString(R.string.integerMsg)
                            )
                        )
                        inputFirst.validators!!.add(
                            LengthValidator(
                                10,
                                10,
                                activity.getString(
                                    R.string.lengthMsgFixed,
                                    10
                                )
                            )
                        )
                        inputFirst.editText?.filters =
                            arrayOf(
                                InputFilter.LengthFilter(
                                    10
                                )
                            )
                    }
                    "ID104" -> {
                        inputFirst.editText?.inputType =
                            InputType.TYPE_TEXT_FLAG_CAP_WORDS
                        inputFirst.validateOnChange = true
                        // This pairs the phoneRegex resource with a 10 to 16 range, capped at 16
                        // by the filter below.
                        inputFirst.validators!!.add(
                            RegexValidator(
                                activity.getString(R.string.phoneRegex),
                                activity.getString(R.string.integerMsg)
                            )
                        )
                        inputFirst.validators!!.add(
                            LengthValidator(
                                10,
                                16, activity.getString(R.string.lengthMsgRange, 10, 16)
                            )
                        )
                        inputFirst.editText?.filters = arrayOf<InputFilter>(
                            InputFilter.LengthFilter(
                                16
                            )
                        )
                    }
                    "ID111" -> {
                        inputFirst.editText?.inputType =
                            InputType.TYPE_CLASS_NUMBER
                        inputFirst.validateOnChange = true
                        inputFirst.validators!!.add(
                            RegexValidator(
                                "^(?=.*\\d)(?=.*[1-9]).{1,}$",
                                activity.getString(R.string.integerMsg)
                            )
                        )
                        // This is the nonzero-digit pattern with a 9 to 18 range; the filter stops
                        // typing at 18.
                        inputFirst.validators!!.add(
                            LengthValidator(
                                9,
                                18,
                                activity.getString(R.string.lengthMsgRange, 9, 18)
                            )
                        )
                        inputFirst.editText?.filters =
                            arrayOf(
                                InputFilter.LengthFilter(
                                    18
                                )
                            )
                    }
                    "ID128" -> {
                        // The input type allows letters and the pattern's . accepts them, so
                        // "AB123" passes as long as at least one nonzero digit appears. The length
                        // range is 5 to 15.
                        inputFirst.editText?.inputType =
                            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                        inputFirst.validateOnChange = true
                        inputFirst.validators!!.add(
                            RegexValidator(
                                "^(?=.*\\d)(?=.*[1-9]).{1,}$",
                                activity.getString(R.string.integerMsg)
                            )
                        )
                        inputFirst.validators!!.add(
                            LengthValidator(
                                5,
                                15,
                                activity.getString(R.string.lengthMsgRange, 5, 15)
                            )
                        )
                        inputFirst.editText?.filters =
                            arrayOf(
                                InputFilter.LengthFilter(
                                    15
                                )
                            )
                    }
                    "ID117" -> {
                        inputFirst.editText?.inputType =
                            InputType.TYPE_TEXT_FLAG_CAP_WORDS
                        inputFirst.validateOnChange = true
                        // This is the integerRegex resource with a 2 to 30 range, the same pattern
                        // as ID000 but with a shorter upper bound.
                        inputFirst.validators!!.add(
                            RegexValidator(
                                activity.getString(R.string.integerRegex),
                                activity.getString(R.string.integerMsg)
                            )
                        )
                        inputFirst.validators!!.add(
                            LengthValidator(
                                2,
                                30,
                                activity.getString(R.string.lengthMsgRange, 2, 30)
                            )
                        )
                        inputFirst.editText?.filters =
                            arrayOf(
                                InputFilter.LengthFilter(
                                    30
                                )
                            )
                    }
                    "ID118" -> {
                        inputFirst.editText?.inputType =
                            InputType.TYPE_TEXT_FLAG_CAP_WORDS
                        inputFirst.validateOnChange = true
                        // This uses the same phoneRegex resource as ID104, but with a 2 to 30
                        // range and a 30-character cap instead of 10 to 16.
                        inputFirst.validators!!.add(
                            RegexValidator(
                                activity.getString(R.string.phoneRegex),
                                activity.getString(R.string.integerMsg)
                            )
                        )
                        inputFirst.validators!!.add(
                            LengthValidator(
                                2,
                                30,
                                activity.getString(R.string.lengthMsgRange, 2, 30)
                            )
                        )
                        inputFirst.editText?.filters =
                            arrayOf(
                                InputFilter.LengthFilter(
                                    30
                                )
                            )
                    }
                    else -> {
                        inputFirst.editText?.inputType =
                            InputType.TYPE_TEXT_FLAG_CAP_WORDS
                        inputFirst.validateOnChange = true
                        inputFirst.validators!!.add(
                            RegexValidator(
                                activity.getString(R.string.generalDataRegex),
                                activity.getString(R.string.integerMsg)
                            )
                        )
                        inputFirst.validators!!.add(
                            LengthValidator(
                                2,
                                50,
                                activity.getString(R.string.lengthMsgRange, 2, 50)
                            )
                        )
                        // Caps typing at the 50-character upper bound of the general rule.
                        inputFirst.editText?.filters =
                            arrayOf(
                                InputFilter.LengthFilter(
                                    50
                                )
                            )
                    }
                }
                // This guard uses the same getOrNull(1) test that set inputSecond.tag in the loop,
                // so the cast below only runs when the tag holds this selection's entry.
                if (activity.viewModel.lostArticleInputs.getOrNull(1) != null){
                    when ((inputSecond.tag as LostArticleInputFields).fieldName) {
                        "ID113", "ID114" -> {
                            inputSecond.editText?.inputType =
                                InputType.TYPE_CLASS_NUMBER
                            inputSecond.validateOnChange = true
                            // ID113 and ID114 share one rule: the nonzero-digit pattern with
                            // exactly 16 characters. For example, "0000000000000001" passes.
                            inputSecond.validators!!.add(
                                RegexValidator(
                                    "^(?=.*\\d)(?=.*[1-9]).{1,}$",
                                    activity.getString(R.string.integerMsg)
                                )
                            )
                            inputSecond.validators!!.add(
                                LengthValidator(
                                    16,
                                    16,
                                    activity.getString(
                                        R.string.lengthMsgFixed,
                                        16
                                    )
                                )
                            )
                            inputSecond.editText?.filters = arrayOf<InputFilter>(
                                InputFilter.LengthFilter(
                                    16
                                )
                            )
                        }
                        "ID101" -> {
                            inputSecond.editText?.inputType =
                                InputType.TYPE_CLASS_NUMBER
                            inputSecond.validateOnChange = true
                            // This is the nonzero-digit pattern with exactly 10 characters,
                            // enforced both by LengthValidator and by the 10-character filter.
                            inputSecond.validators!!.add(
                                RegexValidator(
                                    "^(?=.*\\d)(?=.*[1-9]).{1,}$",
                                    activity.getString(R.string.integerMsg)
                                )
                            )
                            inputSecond.validators!!.add(
                                LengthValidator(
                                    10,
                                    10,
                                    activity.getString(
                                        R.string.lengthMsgFixed,
                                        10
                                    )
                                )
                            )
                            inputSecond.editText?.filters = arrayOf<InputFilter>(
                                InputFilter.LengthFilter(
                                    10
                                )
                            )
                        }
                        else -> {
                            // Any other code for the second field gets the generalDataRegex
                            // resource and a 2 to 50 range, the same as the first field's general
                            // rule.
                            inputSecond.editText?.inputType =
                                InputType.TYPE_TEXT_FLAG_CAP_WORDS
                            inputSecond.validateOnChange = true
                            inputSecond.validators!!.add(
                                RegexValidator(
                                    activity.getString(R.string.generalDataRegex),
                                    activity.getString(R.string.integerMsg)
                                )
                            )
                            inputSecond.validators!!.add(
                                LengthValidator(
                                    2,
                                    50,
                                    activity.getString(R.string.lengthMsgRange, 2, 50)
                                )
                            )
                            inputSecond.editText?.filters =
                                arrayOf<InputFilter>(
                                    InputFilter.LengthFilter(
                                        50
                                    )
                                )
                        }
                    }
                }

            } else {
                // Nothing else is reset here, so the inputs keep the previous type's labels, texts
                // and validators. By this point, documentType.tag and the
                // setLostArticleInputFields call already reflect the rejected type.
                documentType.error = activity.getString(R.string.already_selected)
            }
        }
    }
}
