package app.home

/** What Home's view model tells its screen. */
enum class HomeEvent {
    /** The articles are read: [app.ui.home.HomeViewModel.article] holds them. */
    ArticleLoaded
}
