/*
 * Declares an empty public class with no fields or methods.
 */
package uttarpradesh.citizen.app.ui.oldAppServices;

public class GetChineseAppList {
}
