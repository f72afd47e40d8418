/*
 * Abstract Parcelable base holding three mutable int ids (publication, issue and story) set in the
 * constructor and read or replaced through final accessors that subclasses cannot override.
 * Concrete subclasses must still supply the Parcelable methods, because this class leaves them
 * unimplemented.
 */
package com.calnovo.sdk.story.presentation.model;

import android.os.Parcelable;

public abstract class BaseStoryViewItem implements Parcelable {
    public static final int $stable = 8;

    private int publicationId;
    private int issueId;
    private int storyId;

    public BaseStoryViewItem(
            int publicationId,
            int issueId,
            int storyId
    ) {
        this.publicationId = publicationId;
        this.issueId = issueId;
        this.storyId = storyId;
    }

    public final int getIssueId() {
        return issueId;
    }

    public final int getPublicationId() {
        return publicationId;
    }

    public final int getStoryId() {
        return storyId;
    }

    public final void setIssueId(int issueId) {
        this.issueId = issueId;
    }

    public final void setPublicationId(int publicationId) {
        this.publicationId = publicationId;
    }

    public final void setStoryId(int storyId) {
        this.storyId = storyId;
    }
}
