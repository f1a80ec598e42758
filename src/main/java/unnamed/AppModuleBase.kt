/*
 * Base for app modules: holds the Application and requires an init() step.
 */
package unnamed

import android.app.Application

abstract class AppModuleBase(@JvmField var application: Application) {


    abstract fun init()


}
