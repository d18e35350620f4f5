package think.outside.the.box.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the app's screens; dialogs of the ad layer bind to its lifecycle.
 */
open class BaseActivity : AppCompatActivity()
