/*
 * Inflates the fragment_setting layout through data binding and casts the result to the settings
 * binding type. The companion keeps one shared instance to pass wherever a binding factory
 * function is expected.
 */
package app.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil as BindingInflaterUtil
import com.bf.aidoll.R
import app.binding.SettingsBaseBinding as FragmentSettingBinding

class SettingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSettingBinding {
        return BindingInflaterUtil.inflate(inflater, R.layout.fragment_setting, parent, attachToParent, null) as FragmentSettingBinding
    }

    companion object {
        val inflater = SettingBindingInflater()
    }
}
