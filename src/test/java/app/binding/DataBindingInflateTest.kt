/*
 * Checks that LabelBindingBase.inflate returns the LabelBinding subclass, attaches its root to the
 * parent, binds the text view field and registers itself on the root for
 * DataBindingUtil.getBinding.
 */
package app.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.bf.aidoll.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingInflateTest {
    @Test
    fun inflateGivesTheLayoutsBindingWithItsViews() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        // Passing true attaches the root to parent, which the parent assertion depends on.
        val binding = LabelBindingBase.inflate(LayoutInflater.from(context), parent, true)

        assertTrue(binding is LabelBinding)
        assertSame(parent, binding.root.parent)
        assertSame(binding.root.findViewById(R.id.text), binding.text)
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
    }
}
