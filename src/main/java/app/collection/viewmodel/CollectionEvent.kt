package app.collection.viewmodel

/** What [CollectionViewModel] reports to the select-collection dialog. */
enum class CollectionEvent { ADD_COLLECTION, QUERY_COLLECTION, FAILED }
