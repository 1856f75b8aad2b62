/*
 * Marks the app's Glide module so Glide's annotation processor generates the app-wide API.
 */
package uttarpradesh.citizen.app.utility

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
