/*
 * Binds a table-of-contents story card: a MaterialCardView root holding a title, section, excerpt,
 * reading time, saved label, image with placeholder and wrapper, and a bottom guideline. inflate
 * creates the card, attaches it to the parent only on request, and delegates to bind, which
 * resolves all ten children in a fixed order and throws naming the first one missing. Every child
 * is required, so a returned binding has no null fields, and getRoot hands back the same card
 * object as the card field.
 */
package app.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import app.resources.IdResources;
import app.resources.LayoutResources;
import androidx.viewbinding.ViewBindings;

public final class TocStoryItemBinding {
    /**
     * Holds the same reference as card; getRoot exposes it typed as MaterialCardView so callers
     * need no cast.
     */
    private final MaterialCardView rootView;
    public final MaterialCardView card;
    public final Guideline bottomGuideline;
    public final ImageView readingTimeIv;
    public final TextView storyExcerpt;
    public final ImageView storyImage;
    public final ImageView storyImagePlaceholder;
    public final FrameLayout storyImageWrapper;
    public final TextView storyReadingTime;
    public final TextView storySavedText;
    public final TextView storySection;
    public final TextView storyTitle;

    private TocStoryItemBinding(MaterialCardView rootView, MaterialCardView card, Guideline bottomGuideline, ImageView readingTimeIv, TextView storyExcerpt, ImageView storyImage, ImageView storyImagePlaceholder, FrameLayout storyImageWrapper, TextView storyReadingTime, TextView storySavedText, TextView storySection, TextView storyTitle) {
        this.rootView = rootView;
        this.card = card;
        this.bottomGuideline = bottomGuideline;
        this.readingTimeIv = readingTimeIv;
        this.storyExcerpt = storyExcerpt;
        this.storyImage = storyImage;
        this.storyImagePlaceholder = storyImagePlaceholder;
        this.storyImageWrapper = storyImageWrapper;
        this.storyReadingTime = storyReadingTime;
        this.storySavedText = storySavedText;
        this.storySection = storySection;
        this.storyTitle = storyTitle;
    }

    /**
     * Casting first means a root of the wrong class fails with ClassCastException before any child
     * is checked.
     */
    public static TocStoryItemBinding bind(View rootView) {
        MaterialCardView materialCardView = (MaterialCardView) rootView;
        // idx tracks the id being looked up. If, say, story_image_placeholder is absent while
        // story_image is present, the chain stops there with idx set to story_image_placeholder;
        // later views are not checked, so only that one name appears in the error.
        int idx = IdResources.bottom_guideline;
        Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, idx);
        if (bottomGuideline != null) {
            idx = IdResources.reading_time_iv;
            ImageView readingTimeIv = (ImageView) ViewBindings.findChildViewById(rootView, idx);
            if (readingTimeIv != null) {
                idx = IdResources.story_excerpt;
                TextView storyExcerpt = (TextView) ViewBindings.findChildViewById(rootView, idx);
                if (storyExcerpt != null) {
                    idx = IdResources.story_image;
                    ImageView storyImage = (ImageView) ViewBindings.findChildViewById(rootView, idx);
                    if (storyImage != null) {
                        idx = IdResources.story_image_placeholder;
                        ImageView storyImagePlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, idx);
                        if (storyImagePlaceholder != null) {
                            idx = IdResources.story_image_wrapper;
                            // The wrapper must be a FrameLayout; another ViewGroup class under
                            // this id passes the lookup but fails the cast.
                            FrameLayout storyImageWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, idx);
                            if (storyImageWrapper != null) {
                                idx = IdResources.story_reading_time;
                                TextView storyReadingTime = (TextView) ViewBindings.findChildViewById(rootView, idx);
                                if (storyReadingTime != null) {
                                    idx = IdResources.story_saved_text;
                                    TextView storySavedText = (TextView) ViewBindings.findChildViewById(rootView, idx);
                                    if (storySavedText != null) {
                                        idx = IdResources.story_section;
                                        TextView storySection = (TextView) ViewBindings.findChildViewById(rootView, idx);
                                        if (storySection != null) {
                                            idx = IdResources.story_title;
                                            TextView storyTitle = (TextView) ViewBindings.findChildViewById(rootView, idx);
                                            if (storyTitle != null) {
                                                // All ten children are non-null here; the card is
                                                // passed twice, as rootView and as card.
                                                return new TocStoryItemBinding(materialCardView, materialCardView, bottomGuideline, readingTimeIv, storyExcerpt, storyImage, storyImagePlaceholder, storyImageWrapper, storyReadingTime, storySavedText, storySection, storyTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; the message carries the resource name of idx, so the
        // missing id can be located in the layout.
        Resources resources = rootView.getResources();
        String resourceName = resources.getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static TocStoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToParent false lets the parent generate layout
        // params for the card, while the add is left to the explicit branch below; a true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(LayoutResources.toc_story_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
