package uttarpradesh.citizen.app.ui.information.adapter

/**
 * Rows of the missing persons that match one unidentified dead body: the same rows as the missing
 * person search.
 */
class MissingPersonItemFromDeadBodiesAdapter : MissingPersonItemAdapter()
