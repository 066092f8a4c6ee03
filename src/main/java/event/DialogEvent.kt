package event

/** What the detail screen's view model reports: DONE once a save into collections has finished. */
enum class DialogEvent { DONE }
