package com.calneria.views.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;

import com.calneria.routing.Router;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.Analytics2;
import unnamed.CollectionSection;
import unnamed.HeaderStyle;
import unnamed.ErrorLogger;
import unnamed.Journal;
import unnamed.JournalEntry;
import unnamed.MediaItem;
import unnamed.Releasable;
import unnamed.SectionAdapter;
import unnamed.SparseArrayIterator;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;

/**
 * Holds the displayed sections in a SparseArray keyed by slot, shares one progress value with
 * every section that supplies a listener, and returns its own lifecycleRegistry from getLifecycle.
 */
public class CalneriaRecyclerViewModel extends BaseViewModel implements LifecycleOwner, SectionAdapter.PagingListener, Releasable {

    /**
     * Key of the saved state bundle
     */
    public static final String SAVED_STATE_KEY = "VRVM:KEY_SAVED_STATE_BUNDLE";

    @Nullable
    public Bundle arguments;
    @Nullable
    public Resources resources;

    /**
     * Media item of the current view action
     */
    @Nullable
    public MediaItem viewAction;

    /**
     * Array of sections being displayed in this view model
     */
    @NonNull
    public SparseArray<CollectionSection> sections;

    /**
     * Progress shared with the sections
     */
    public MediatorLiveData<Float> progressMediator;

    /**
     * Map of section progress listeners
     */
    public Map<CollectionSection, Observer<Float>> progressByItem;

    @NonNull
    public Bundle savedState;

    /**
     * Live data section count
     */
    public MediatorLiveData<Integer> sectionCount;

    @NonNull
    public LifecycleRegistry lifecycleRegistry;

    public CalneriaRecyclerViewModel(Application application, Router router) {
        super(application, router);
        sections = new SparseArray<>();
        progressMediator = new MediatorLiveData<>();
        sectionCount = new MediatorLiveData<>();
        progressByItem = new HashMap<>();
        savedState = new Bundle();
        // The registry is advanced through create, start and resume in that order during
        // construction, so getLifecycle already reports the resumed state before any section is
        // attached.
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    /**
     * Puts a displaced section at the given index, shifting any section already there up by one
     *
     * @param currentSection section that is displaced
     * @param newIndex       new index to put the displaced section
     */
    private void insertSectionShifting(CollectionSection currentSection, int newIndex) {
        // Shifting recurses only through a run of occupied keys and stops at the first gap. With
        // keys 0,1,2,4, shifting into 1 moves 1 to 2 and 2 to 3, and 4 stays put.
        CollectionSection nextSection = sections.get(newIndex);
        if (nextSection != null) {
            insertSectionShifting(nextSection, newIndex + 1);
        }
        // The put happens after the recursive call, so the occupant has already been moved up
        // before this slot is overwritten.
        sections.put(newIndex, currentSection);
        sectionCount.setValue(sections.size());
    }

    /**
     * Gets the next available index
     *
     * @return next free index
     */
    public int nextFreeIndex() {
        // SparseArray keys are kept in ascending order, so the last key is the highest. Gaps below
        // it are never reused: keys 0 and 3 give 4, and an empty array gives 0.
        int index = 0;
        if (sections.size() > 0) {
            index = sections.keyAt(sections.size() - 1);
            index++;
        }
        return index;
    }

    /**
     * Live data for the number of active sections
     */
    public LiveData<Integer> getSectionCount() {
        return sectionCount;
    }

    @NonNull
    public SparseArray<CollectionSection> getSections() {
        return sections;
    }


    /**
     * Inserts a section at the index, shifting the section already there and those after it up by one
     *
     * @param index   index to insert the section at
     * @param section section to be inserted
     */
    public void insertSectionAt(int index, @NonNull CollectionSection section) {
        // SparseArray.indexOfValue compares by reference, so re-inserting the same instance does
        // nothing, even at a different index.
        if (sections.indexOfValue(section) == -1) {
            CollectionSection currentSection = sections.get(index);


            // Any section already at the index must be moved up before the new one is put there,
            // or it would be overwritten without being released.
            if (currentSection != null) {
                // Shift the current section and those after it up by one
                insertSectionShifting(currentSection, index + 1);
            }


            sections.put(index, section);
            // A section whose getAnimationAlpha is null gets any earlier progress mapping removed
            // instead.
            attachProgress(section, section.getAnimationAlpha());
            sectionCount.setValue(sections.size());
        }
    }

    /**
     * Report view action
     *
     * @param item media item whose view action is reported
     */
    public void reportAction(@Nullable MediaItem item) {
        // Nothing is reported for a null item or a null id.
        if (item != null) {
            String mediaItemId = item.getId();
            if (mediaItemId != null) {
                // Every failure inside this block, including a null type or name, is only logged.
                // A failure while tracking also skips the journal entry.
                try {
                    Analytics2 analytics = Analytics2.getInstance();
                    if (analytics != null) {
                        Analytics2.Event event = new Analytics2.Event.Builder()
                                .withId(mediaItemId)
                                .withTimestamp(item.getTimestamp())
                                .withType(item.getType().toString())
                                .withSourceId(item.getSourceId()).build();
                        analytics.track(event);
                    }

                    Journal journal = Journal.getInstance();
                    if (journal != null) {
                        JournalEntry entry = new JournalEntry.Builder("ViewAction")
                                .set(mediaItemId,
                                        item.getName().toString(),
                                        item.getType().toString()).build();
                        journal.append(entry);
                    }

                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }
        }
    }

    /**
     * Report current action
     */
    public void reportCurrentAction() {
        reportAction(viewAction);
    }

    /**
     * Updates the view action for the current viewModel
     *
     * @param action media item action
     */
    public void updateViewAction(@Nullable MediaItem action) {
        // The action is stored even when its id is null and nothing is reported.
        if (action != null) {
            viewAction = action;
            String mediaItemId = action.getId();
            if (mediaItemId != null) {
                try {
                    Analytics2 analytics = Analytics2.getInstance();
                    if (analytics != null) {
                        Analytics2.Event event = new Analytics2.Event.Builder()
                                .withId(mediaItemId)
                                .withTimestamp(action.getTimestamp())
                                .withType(action.getType().toString())
                                .withSourceId(action.getSourceId()).build();
                        analytics.track(event);
                    }

                    Journal journal = Journal.getInstance();
                    if (journal != null) {
                        JournalEntry entry = new JournalEntry.Builder("ViewAction")
                                .set(mediaItemId,
                                        action.getName().toString(),
                                        action.getType().toString()).build();
                        journal.record(entry);
                    }

                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }
        }
    }

    /**
     * Alows restoration of saved state
     *
     * @param savedState
     */
    public void restoreState(@Nullable Bundle savedState) {
        // A null bundle or a missing key keeps the current saved state.
        if (savedState != null) {
            Bundle savedStateBundle = savedState.getBundle(SAVED_STATE_KEY);
            if (savedStateBundle != null) {
                this.savedState = savedStateBundle;
            }
        }
    }

    /**
     * Saves the current state
     *
     * @param outState
     */
    public void saveState(@NonNull Bundle outState) {
        // The same bundle instance is stored under SAVED_STATE_KEY, which restoreState reads back.
        outState.putBundle(SAVED_STATE_KEY, savedState);
    }

    /**
     * Removes a section and releases it.
     *
     * @param section section to be removed
     */
    public void removeSection(@NonNull final CollectionSection section) {
        // removeAt takes the position found by indexOfValue, not the key. The section leaves the
        // array before it is released.
        if (sections.indexOfValue(section) >= 0) {

            // Remove the section then release it
            int sectionIndex = sections.indexOfValue(section);
            sections.removeAt(sectionIndex);
            section.invoke();

            // Detach the progress
            Observer<Float> progressListener = progressByItem.remove(section);
            if (progressListener != null) {
                progressMediator.removeObserver(progressListener);
            }

            // Post the total section count
            int sectionCount = sections.size();
            this.sectionCount.setValue(sectionCount);
        }
    }


    /**
     * Updates or sets a new section at the specified index
     *
     * @param index   index of the section
     * @param section section being added to the adapter
     */
    public void replaceSection(int index, @NonNull CollectionSection section) {
        // The new section is placed and counted before the old one is released and detached, so
        // the count never drops in between.
        if (sections.indexOfValue(section) == -1) {
            // Set the section at the specified index (which might not exist)
            CollectionSection oldSection = sections.get(index);
            sections.put(index, section);
            attachProgress(section, section.getAnimationAlpha());
            sectionCount.setValue(sections.size());

            // Remove the section here
            if (oldSection != null) {
                oldSection.invoke();
                Observer<Float> progressListener = progressByItem.remove(oldSection);
                if (progressListener != null) {
                    progressMediator.removeObserver(progressListener);
                }
            }
        }
    }

    /**
     * Set the arguments passed in on initialisation
     *
     * @param arguments
     */
    public void setArguments(@Nullable Bundle arguments) {
        this.arguments = arguments;
    }


    /**
     * Sets the resources when it is created or updated
     *
     * @param resources
     */
    public void setResources(@NonNull Resources resources) {
        this.resources = resources;
    }

    /**
     * Posts the progress to the attached sections
     *
     * @param progress
     */
    public void setProgress(float progress) {
        progressMediator.postValue(progress);
    }


    /**
     * Attaches the progress observer of a section
     * @param section
     * @param holderProgress
     */
    public void attachProgress(@NonNull CollectionSection section, @Nullable Observer<Float> holderProgress) {
        // The current value is pushed first, so a newly attached listener starts in step with the
        // other sections.
        if (holderProgress != null) {
            // Sync the current progress
            holderProgress.onChanged(progressMediator.getValue());
            progressMediator.observe(this, holderProgress);

            // Re-attaching the same listener leaves it registered. A different earlier listener
            // for this section is detached after the new one is added.
            Observer<Float> observer = progressByItem.put(section, holderProgress);
            if (observer != null && observer != holderProgress) {
                progressMediator.removeObserver(observer);
            }
        } else {
            Observer<Float> observer = progressByItem.remove(section);
            if (observer != null) {
                progressMediator.removeObserver(observer);
            }
        }
    }

    /**
     * Detach a progress listener
     *
     * @param holderProgress
     */
    public void detachProgress(@NonNull Observer<Float> holderProgress) {
        // Every mapping that points to this listener is dropped, compared by reference. The
        // iterator's remove avoids a ConcurrentModificationException.
        progressMediator.removeObserver(holderProgress);
        Iterator<Map.Entry<CollectionSection, Observer<Float>>> iterator = progressByItem.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<CollectionSection, Observer<Float>> next = iterator.next();
            if (next.getValue() == holderProgress) {
                iterator.remove();
            }
        }
    }

    /**
     * Syncs a section adapter with the sections of this view model
     *
     * @param sectionAdapter
     */
    public void syncAdapter(@NonNull SectionAdapter sectionAdapter) {

        // Remove the sections of the section adapter that are no longer held here
        SparseArrayIterator<CollectionSection> sparseArrayIterator = new SparseArrayIterator<>(this.sections);
        // First pass: adapter sections no longer held here are removed from the adapter, released
        // and detached from progress.
        for (int index = 0, size = sectionAdapter.nextSectionKey(); index < size; index++) {
            CollectionSection section = sectionAdapter.getSection(index);
            if (section != null) {
                if (sections.indexOfValue(section) == -1) {
                    sectionAdapter.removeSection(section);
                    section.invoke();
                    Observer<Float> observer = progressByItem.remove(section);
                    if (observer != null) {
                        progressMediator.removeObserver(observer);
                    }
                }
            }
        }

        // Second pass: every held section is inserted at its position in the array, which is a
        // dense position and not its key.
        while (sparseArrayIterator.hasNext()) {
            CollectionSection value = sparseArrayIterator.next();
            int index = indexOfSection(value);
            sectionAdapter.insertSection(index, value);
        }


    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }


    /**
     * Lifecycle
     */

    @Override
    public void dispose() {
        // Each section is released and removed. ON_DESTROY is sent only after that, then the
        // progress and count holders are detached from this view model and the listener map is
        // emptied.
        Iterator<CollectionSection> sparseArrayIterator = new SparseArrayIterator<>(sections);
        while (sparseArrayIterator.hasNext()) {
            CollectionSection section = sparseArrayIterator.next();
            if (section != null) {

                section.invoke();
            }
            sparseArrayIterator.remove();
        }
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        progressMediator.removeObservers(this);
        sectionCount.removeObservers(this);
        progressByItem.clear();
    }

    /**
     * These handlers copy events from an observed lifecycle into this registry. ON_DESTROY calls
     * dispose instead, which sends that event itself.
     */
    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void lifecycleOnCreate() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void lifecycleOnDestroy() {
        dispose();
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void lifecycleOnPause() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void lifecycleOnResume() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void lifecycleOnStart() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }


    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void lifecycleOnStop() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }


    /**
     * Set a section at a specified index, any previous section at the index will be detached and replaced
     *
     * @param index   index to place the section in the adapter
     * @param section section to be added
     */
    public void setSectionAt(int index, @NonNull CollectionSection section) {
        // An existing section at the index goes through removeSection, so it is released and its
        // progress listener detached before the new one takes the slot.
        if (sections.indexOfValue(section) == -1) {
            CollectionSection currentSection = sections.get(index);
            if (currentSection != null) {
                removeSection(currentSection);
            }
            sections.put(index, section);

            // Attach progress
            attachProgress(section, section.getAnimationAlpha());

            // Post the total section count
            int sectionCount = sections.size();
            this.sectionCount.setValue(sectionCount);
        }
    }

    /**
     * Add section to the collection data holder
     *
     * @param section
     */
    public void addSection(@NonNull CollectionSection section) {
        // Appends one past the highest key, as nextFreeIndex does. Gaps are not filled.
        int index = 0;
        if (sections.size() > 0) {
            index = sections.keyAt(sections.size() - 1);
            index++;
        }
        setSectionAt(index, section);
    }

    /**
     * Releases and removes all sections, then reports the current action
     */
    public void clearSections() {
        // Sections are released and detached one by one. The count posted afterwards is always 0.
        // The report does nothing when no view action is set.
        Iterator<CollectionSection> sparseArrayIterator = new SparseArrayIterator<>(sections);
        while (sparseArrayIterator.hasNext()) {
            CollectionSection section = sparseArrayIterator.next();
            if (section != null) {
                section.invoke();

                Observer<Float> progressListener = progressByItem.remove(section);
                if (progressListener != null) {
                    progressMediator.removeObserver(progressListener);
                }
            }
            sparseArrayIterator.remove();
        }
        sectionCount.setValue(sections.size());
        reportCurrentAction();
    }


    /**
     * Arguments passed in on initialisation
     */
    @Nullable
    public Bundle getArguments() {
        return arguments;
    }

    /**
     * Returns the index of a section
     *
     * @param section section to identify the index
     * @return index of the section -1 if not found
     */
    public int indexOfSection(CollectionSection section) {
        return sections.indexOfValue(section);
    }

    @Override
    public void onLoadNext() {

    }

    @Override
    public void onLoadPrevious() {

    }

    @Nullable
    public MediaItem getViewAction() {
        return viewAction;
    }

    /**
     * Falls back to the application resources while none have been set.
     */
    public Resources getResources2() {
        Resources resources = this.resources;
        if (resources == null) {
            resources = getApplication().getResources();
        }
        return resources;
    }

    @Nullable
    public CollectionSection getSectionAt(int index) {
        return sections.get(index);
    }

    @SuppressWarnings("unused")
    public CollectionSection getSectionForIndex(int index) {
        return sections.get(index);
    }

    // Sub classes can override this
    public HeaderStyle getEmptyViewHelper() {
        return null;
    }

    // Sub classes can override this
    public void onPrepare() {}
}
