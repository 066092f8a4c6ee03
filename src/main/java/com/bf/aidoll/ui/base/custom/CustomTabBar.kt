/*
 * A two-tab bar whose indicator card slides beneath the selected title, with both titles read from
 * XML attributes. setupListener links it to a ViewPager2 both ways: tapping a title animates the
 * card and sets the pager's page, and every page selection updates currentIndex and animates the
 * card again. animateIndicator rewrites only the card's start and end constraints in the tab
 * layout and animates the change with ChangeBounds. Until setupListener is called, taps do
 * nothing, pageListener stays null and currentIndex stays 0.
 */
package com.bf.aidoll.ui.base.custom

import android.content.Context
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnticipateOvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager2.widget.ViewPager2
import com.bf.aidoll.R
import app.binding.TabItemBindingBase as LayoutTabBarBinding
import app.extensions.setOnSingleClickListener

class CustomTabBar(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    @JvmField
    val binding: LayoutTabBarBinding =
        LayoutTabBarBinding.inflate(LayoutInflater.from(context), this, true)
    @JvmField
    var currentIndex: Int = 0
    /**
     * Set by setupListener to a lambda that moves the pager to a given position; null before that.
     */
    var pageListener: ((Int) -> Unit)? = null

    init {
        attrs?.also {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomTabBar)
            val title1 = typedArray.getString(R.styleable.CustomTabBar_pager_1)
            val title2 = typedArray.getString(R.styleable.CustomTabBar_pager_2)
            binding.titleView.text = title1
            binding.subTitleView.text = title2
            typedArray.recycle()
        }
    }

    companion object {
        // Slides the indicator under the view with the given id.
        @JvmStatic
        fun animateIndicator(bar: CustomTabBar, targetId: Int) {
            // The view moved is the card behind the tabs (bg_layout). Its start and end are pinned
            // to the target's start and end, which centres it horizontally under the target.
            val id: Int = bar.binding.cardView.id
            // Cloning copies the layout's current constraints, so only the card's horizontal
            // constraints change below.
            val set = ConstraintSet()
            set.clone(bar.binding.tabLayout)
            set.clear(id, ConstraintSet.START)
            set.clear(id, ConstraintSet.END)
            set.connect(id, ConstraintSet.START, targetId, ConstraintSet.START)
            set.connect(id, ConstraintSet.END, targetId, ConstraintSet.END)
            val transition: Transition = ChangeBounds()
            // With tension 1.0 the card first pulls back slightly, then overshoots the target and
            // settles on it.
            transition.interpolator = AnticipateOvershootInterpolator(1.0f)
            // In milliseconds.
            transition.duration = 300
            transition.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}

                override fun onTransitionEnd(transition: Transition) {
                    // Runs a layout pass once the animation has ended, so the bar settles at the
                    // card's final position.
                    bar.requestLayout()
                }

                override fun onTransitionCancel(transition: Transition) {}

                override fun onTransitionPause(transition: Transition) {}

                override fun onTransitionResume(transition: Transition) {}
            })
            // Must come before applyTo, since the transition records the starting bounds now and
            // animates to the bounds after the new constraints apply.
            TransitionManager.beginDelayedTransition(bar.binding.tabLayout, transition)
            set.applyTo(bar.binding.tabLayout)
            // Clears any constraint set the layout is holding, so later layout passes use the
            // params that applyTo just wrote.
            bar.binding.tabLayout.setConstraintSet(null)
            bar.binding.tabLayout.requestLayout()
        }
    }

    fun setupListener(viewPager: ViewPager2) {
        binding.titleView.setOnSingleClickListener {
            animateIndicator(this, binding.titleView.id)
            // Setting the page also fires onPageSelected below when the page changes, which sets
            // currentIndex.
            viewPager.currentItem = 0
        }
        binding.subTitleView.setOnSingleClickListener {
            animateIndicator(this, binding.subTitleView.id)
            viewPager.currentItem = 1
        }

        // The lambda closes over this pager, so each call to setupListener replaces it with one
        // bound to the newest pager.
        pageListener = { position -> viewPager.currentItem = position }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentIndex = position
                animateIndicator(
                    this@CustomTabBar,
                    if (position == 0) binding.titleView.id else binding.subTitleView.id
                )
            }
        })
    }
}
