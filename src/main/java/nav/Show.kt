/*
 * A shorthand for navigate that passes only arguments.
 */
package nav

import android.os.Bundle
import androidx.navigation.NavController
import app.chat.Screen

fun Screen.show(navController: NavController, args: Bundle? = null) = navigate(navController, args = args)
