/*
 * Empty class that declares no fields or methods.
 */
package uttarpradesh.citizen.app.utility;

public class PermissionHandler
{
}
