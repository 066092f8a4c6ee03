package actions

/** The job a paywall lets through (its onBlock). */
typealias Action = () -> Unit
