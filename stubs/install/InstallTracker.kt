// Stand-ins for the Facebook SDK's ModelManager under its renamed names: install.InstallTracker is the served
// com.facebook.appevents.ml.ModelManager (the crash shield's key), InstallTrackerCallback its enable task (private in
// the served class), which hands on to the served ModelManager.enable().
package install

import com.facebook.appevents.ml.ModelManager

typealias InstallTracker = ModelManager

object InstallTrackerCallback : Runnable {
    override fun run() = ModelManager.enable()
}
