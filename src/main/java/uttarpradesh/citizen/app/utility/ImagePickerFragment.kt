/*
 * Bottom sheet with two image options. onCreateView inflates the camera/gallery layout into
 * binding. onActivityCreated runs after it and attaches a PickImageClickListener with index 0 or 1
 * to each option.
 */
package uttarpradesh.citizen.app.utility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uttarpradesh.citizen.app.databinding.BottomsheetCameraGalleryBinding

class ImagePickerFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomsheetCameraGalleryBinding

    companion object {
        const val emptyFlag = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.option1Text.setOnClickListener(PickImageClickListener(this, 0))
        binding.option2Text.setOnClickListener(PickImageClickListener(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned view itself.
        binding =  BottomsheetCameraGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }
}
