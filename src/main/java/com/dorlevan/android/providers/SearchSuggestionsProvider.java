package com.dorlevan.android.providers;

import unnamed.SearchSuggestProvider;

/**
 * The app's search suggestion provider, registered in the manifest: shows and episodes from the
 * API, for the search view and the system search.
 */
public class SearchSuggestionsProvider extends SearchSuggestProvider {
}
