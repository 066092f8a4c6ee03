package listdetail

import androidx.lifecycle.ViewModel

/** The "Best matches" screen's view model: the screen has no data of its own yet. */
class ListDetailViewModel : ViewModel()
