/*
 * The tags carry no data: UiEventCollector reads the matching view model fields when each tag
 * arrives.
 */
package app.collection

/** What [CollectionViewModel] reports to the Collection tab's pages. */
enum class UiEvent {
    ADD_COLLECTION, ERROR_MESSAGE, QUERY_COLLECTION, QUERY_HISTORY, REMOVE_COLLECTION, REMOVE_FROM_HISTORY, UPDATE_COLLECTION
}
