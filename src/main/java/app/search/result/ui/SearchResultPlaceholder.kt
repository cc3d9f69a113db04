/*
 * Declares an empty class with no members or behaviour.
 */
package app.search.result.ui

class SearchResultPlaceholder {


}
