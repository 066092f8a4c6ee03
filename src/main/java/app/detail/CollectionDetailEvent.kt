package app.detail

/** What the collection-detail view model reports: a doll left the collection. */
enum class CollectionDetailEvent { DollRemoved, DollMoved }
