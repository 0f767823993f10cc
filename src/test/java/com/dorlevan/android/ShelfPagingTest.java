package com.dorlevan.android;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlevan.android.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.PageCallback;
import unnamed.PageModel;
import unnamed.PagedListResponse;
import unnamed.Pageable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Paging of a shelf: its further pages are loaded as the list scrolls and merged after the pages
 * shown before (the stand-in server gives two items a page).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
public class ShelfPagingTest {
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Job 2: the popular shows shelf (a deep link, signed in) scrolled to its end shows the shows
     * of both its pages, in popularity order, and no loading row after the last page; a page that
     * comes again keeps the pages merged.
     */
    @Test
    public void scrolledShelfShowsBothPages() throws Exception {
        StartApp.freshInstall();
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName())).setup();
        StartApp.settle(3000);
        StartApp.signInOnFirstVisit(controller.get(), "ana@example.com", "harbour-light");
        controller.get().onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("streamco://www.streamco.example/shows/popular")));
        StartApp.settle(3000);
        final RecyclerView grid = controller.get().findViewById(controller.get().getResources()
                .getIdentifier("recyclerView", "id", controller.get().getPackageName()));
        // the shelf's name (it has no description here) heads its page, with no action button (no intent)
        assertEquals("Popular", HomeRackTest.texts(grid).get(0));
        assertEquals(View.GONE, ((unnamed.StaticHeaderBinding) androidx.databinding.DataBindingUtil
                .findBinding(grid.getChildAt(0))).actionButton.getVisibility());
        for (int i = 0; i < 3; i++) {
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            StartApp.settle(1000);
        }
        // the second page answered again, as when it is asked for twice while it loads
        unnamed.PageLoader2.loadShowsPage("/api/shows/popular", 1, 2, null);
        StartApp.settle(1500);
        final List<String> shows = HomeRackTest.texts(grid);
        shows.retainAll(Arrays.asList("Harbour Lights", "Kitchen Rivals", "Wild Coasts"));
        // popularity ranks 1 and 2 on the first page, 3 on the second
        assertEquals(Arrays.asList("Kitchen Rivals", "Wild Coasts", "Harbour Lights"), shows);
        assertEquals("the header and the three shows", 4, grid.getAdapter().getItemCount());
    }

    /**
     * Paging stops at the last page: a collection there has no next page and answers a request for
     * one at once (status 0, itself) without a request, as genres and shows lists do alike.
     */
    @Test
    public void pagingStopsAtTheLastPage() {
        final PageModel shows = new PageModel();
        shows.setUrl("/api/shows/popular");
        shows.setTotalPages(2);
        final PagedListResponse genres = new PagedListResponse();
        genres.setUrl("/api/genres");
        genres.setTotalPageCount(2);
        for (Pageable<?, ?> list : Arrays.<Pageable<?, ?>>asList(shows, genres)) {
            list.setPageIndex(0);
            assertTrue(list.hasNext());
            list.setPageIndex(1);
            assertFalse(list.hasNext());
        }
        final List<Object> answers = new ArrayList<>();
        final PageCallback<Object> callback = new PageCallback<Object>() {
            @Override
            public void onSuccess(Object page, int status) {
                answers.add("success");
            }

            @Override
            public void onError(Object page, int status, Throwable error) {
                answers.add(page);
                answers.add(status);
                answers.add(error);
            }
        };
        shows.setList(new io.realm.RealmList<>(new unnamed.TvShow()));
        shows.loadNextPage((PageCallback) callback);
        genres.setList(new io.realm.RealmList<>(new unnamed.Genre()));
        genres.loadNextPage((PageCallback) callback);
        assertEquals(Arrays.asList(shows, 0, null, genres, 0, null), answers);
    }
}
