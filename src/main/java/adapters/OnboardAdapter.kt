/*
 * A RecyclerView adapter for three fixed onboarding pages. Each page's layout id doubles as its
 * view type, so every page gets its own holder type and onCreateViewHolder inflates the layout
 * straight from viewType.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bf.aidoll.R

/** The onboarding pages: pager_onboarding_1, 2 and 3, one layout each. */
class OnboardAdapter(private val fragment: Fragment) : RecyclerView.Adapter<OnboardAdapter.PageHolder>() {
    private val pages = listOf(R.layout.pager_onboarding_1, R.layout.pager_onboarding_2, R.layout.pager_onboarding_3)

    class PageHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = pages.size

    override fun getItemViewType(position: Int) = pages[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(LayoutInflater.from(fragment.requireContext()).inflate(viewType, parent, false))

    /**
     * The pages are static layouts, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: PageHolder, position: Int) {}
}
