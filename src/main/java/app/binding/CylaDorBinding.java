/*
 * Binds the magazine profile screen layout, whose root is a CoordinatorLayout, into one object
 * with a typed field per child view. The inflate overloads build that layout and pass its root to
 * bind. bind walks the IDs in a fixed order and mixes two kinds of view: required views end the
 * walk with a NullPointerException when absent, and optional views are stored as null. A nested
 * SubscriptionPaywallBinding is built from the buttons_view child. All fields are final and set
 * once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.resources.IdResources;
import app.resources.LayoutResources;

import com.calnovo.app.base.presentation.adapter.TitledCalnovoRecyclerView;
import com.calnovo.core.presentation.view.CalnovoToolbar;

import androidx.viewbinding.ViewBindings;

public final class CylaDorBinding {
    /**
     * Same object as the coordinator field; this private copy backs getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Null when the inflated layout has no view with this ID. Callers must check before use, as
     * with every field marked Nullable here.
     */
    @Nullable
    public final ScrollView scrollView;

    /**
     * A nested binding rather than a raw view: bind wraps the buttons_view child with
     * SubscriptionPaywallBinding.bind, so that child's own views are reached through this field.
     */
    @NonNull
    public final SubscriptionPaywallBinding buttons;

    /**
     * Not looked up by ID. bind assigns the root itself, so coordinator and getRoot return the
     * same instance.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @Nullable
    public final Guideline coverGuideline;

    /**
     * Required, unlike the separator barriers below: a layout without description_barrier fails to
     * bind.
     */
    @NonNull
    public final Barrier descriptionBarrier;

    /**
     * This barrier, the separator view and the separator view barrier are all optional, and each
     * may be null independently of the others.
     */
    @Nullable
    public final Barrier informationSeparatorBarrier;

    @Nullable
    public final View informationSeparatorView;

    @Nullable
    public final Barrier informationSeparatorViewBarrier;

    @NonNull
    public final TextView issueCategory;

    @NonNull
    public final LinearLayout issueCategoryContainer;

    @NonNull
    public final ImageView issueCategoryIcon;

    @NonNull
    public final TextView issueDescription;

    @NonNull
    public final TextView issueFrequency;

    @NonNull
    public final ImageView issueImage;

    @NonNull
    public final TextView issueName;

    @NonNull
    public final TextView issuePublicationName;

    /**
     * One of five ComposeView fields. All of them are required, so a layout missing any one of
     * them fails to bind.
     */
    @NonNull
    public final ComposeView issuesListShimmerView;

    @NonNull
    public final ComposeView magazineInfoShimmer;

    /**
     * Looked up under the magazine_profile_toolbar ID, which does not match the field name.
     */
    @NonNull
    public final CalnovoToolbar cylaDorToolbar;

    /**
     * Optional, like scrollView: null when the inflated layout has no more_button view.
     */
    @Nullable
    public final TextView moreButton;

    @NonNull
    public final ComposeView parentalGateDialog;

    /**
     * Typed as plain View, so callers only get View methods unless they cast it themselves.
     */
    @NonNull
    public final View promoBoxContainer;

    @NonNull
    public final TextView promoText;

    /**
     * The four titled recycler view fields are all required: this one,
     * recommendedIssuesRecyclerView, specialIssuesRecyclerView and tocList.
     */
    @NonNull
    public final TitledCalnovoRecyclerView recentIssuesRecyclerView;

    /**
     * Of the three shimmer barriers, this one and recommendationsShimmerViewBarrier are nullable,
     * while tocListShimmerBarrier is required.
     */
    @Nullable
    public final Barrier recommendationsListShimmerBarrier;

    @NonNull
    public final ComposeView recommendationsShimmerView;

    @Nullable
    public final Barrier recommendationsShimmerViewBarrier;

    @NonNull
    public final TitledCalnovoRecyclerView recommendedIssuesRecyclerView;

    @NonNull
    public final TitledCalnovoRecyclerView specialIssuesRecyclerView;

    @NonNull
    public final TextView specialTitle;

    @NonNull
    public final TitledCalnovoRecyclerView tocList;

    @NonNull
    public final Barrier tocListShimmerBarrier;

    @NonNull
    public final ComposeView tocListShimmerView;

    /**
     * Declared as RelativeLayout, so the view under vat_box_container must be that class or a
     * subclass. Otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout vatBoxContainer;

    @NonNull
    public final TextView vatInfo;

    /**
     * Keeps every argument as given, including nulls for optional views. No checks run here, and
     * the constructor is private, so bind is the only place that enforces which views are
     * required.
     */
    private CylaDorBinding(@NonNull CoordinatorLayout rootView,
            @Nullable ScrollView scrollView, @NonNull SubscriptionPaywallBinding buttons,
            @NonNull CoordinatorLayout coordinator, @Nullable Guideline coverGuideline,
            @NonNull Barrier descriptionBarrier, @Nullable Barrier informationSeparatorBarrier,
            @Nullable View informationSeparatorView,
            @Nullable Barrier informationSeparatorViewBarrier, @NonNull TextView issueCategory,
            @NonNull LinearLayout issueCategoryContainer, @NonNull ImageView issueCategoryIcon,
            @NonNull TextView issueDescription, @NonNull TextView issueFrequency,
            @NonNull ImageView issueImage, @NonNull TextView issueName,
            @NonNull TextView issuePublicationName, @NonNull ComposeView issuesListShimmerView,
            @NonNull ComposeView magazineInfoShimmer, @NonNull CalnovoToolbar cylaDorToolbar,
            @Nullable TextView moreButton, @NonNull ComposeView parentalGateDialog,
            @NonNull View promoBoxContainer, @NonNull TextView promoText,
            @NonNull TitledCalnovoRecyclerView recentIssuesRecyclerView,
            @Nullable Barrier recommendationsListShimmerBarrier,
            @NonNull ComposeView recommendationsShimmerView,
            @Nullable Barrier recommendationsShimmerViewBarrier,
            @NonNull TitledCalnovoRecyclerView recommendedIssuesRecyclerView,
            @NonNull TitledCalnovoRecyclerView specialIssuesRecyclerView,
            @NonNull TextView specialTitle, @NonNull TitledCalnovoRecyclerView tocList,
            @NonNull Barrier tocListShimmerBarrier, @NonNull ComposeView tocListShimmerView,
            @NonNull RelativeLayout vatBoxContainer, @NonNull TextView vatInfo) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.buttons = buttons;
        this.coordinator = coordinator;
        this.coverGuideline = coverGuideline;
        this.descriptionBarrier = descriptionBarrier;
        this.informationSeparatorBarrier = informationSeparatorBarrier;
        this.informationSeparatorView = informationSeparatorView;
        this.informationSeparatorViewBarrier = informationSeparatorViewBarrier;
        this.issueCategory = issueCategory;
        this.issueCategoryContainer = issueCategoryContainer;
        this.issueCategoryIcon = issueCategoryIcon;
        this.issueDescription = issueDescription;
        this.issueFrequency = issueFrequency;
        this.issueImage = issueImage;
        this.issueName = issueName;
        this.issuePublicationName = issuePublicationName;
        this.issuesListShimmerView = issuesListShimmerView;
        this.magazineInfoShimmer = magazineInfoShimmer;
        this.cylaDorToolbar = cylaDorToolbar;
        this.moreButton = moreButton;
        this.parentalGateDialog = parentalGateDialog;
        this.promoBoxContainer = promoBoxContainer;
        this.promoText = promoText;
        this.recentIssuesRecyclerView = recentIssuesRecyclerView;
        this.recommendationsListShimmerBarrier = recommendationsListShimmerBarrier;
        this.recommendationsShimmerView = recommendationsShimmerView;
        this.recommendationsShimmerViewBarrier = recommendationsShimmerViewBarrier;
        this.recommendedIssuesRecyclerView = recommendedIssuesRecyclerView;
        this.specialIssuesRecyclerView = specialIssuesRecyclerView;
        this.specialTitle = specialTitle;
        this.tocList = tocList;
        this.tocListShimmerBarrier = tocListShimmerBarrier;
        this.tocListShimmerView = tocListShimmerView;
        this.vatBoxContainer = vatBoxContainer;
        this.vatInfo = vatInfo;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment by delegating to the three-argument overload.
     */
    @NonNull
    public static CylaDorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches: the parent only shapes the root's layout parameters. The
     * root is added to the parent afterwards when attachToParent is true, which needs a non-null
     * parent.
     */
    @NonNull
    public static CylaDorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.activity_magazine_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before its lookup, so a break reports the view whose lookup failed.
     * Optional lookups also overwrite id, but they never break, so at the throw id is always a
     * required view's ID. For example, if cover_guideline is absent it stays null and binding goes
     * on; if description_barrier is then absent, the exception names description_barrier.
     */
    @NonNull
    public static CylaDorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Views that only exist in some layout variants are looked up without a null check.
            id = IdResources.activity_issue_detail_scroll;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);

            // buttons_view is required as a View and then bound again as a
            // SubscriptionPaywallBinding. Any exception thrown by that nested bind is not caught
            // here and leaves this method unchanged.
            id = IdResources.buttons_view;
            View buttons = ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }
            SubscriptionPaywallBinding buttonsBinding = SubscriptionPaywallBinding.bind(buttons);

            // The cast happens before the remaining lookups, so a root that is not a
            // CoordinatorLayout fails with ClassCastException even when every view is present.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            // No null check: a missing cover guideline leaves the field null and binding
            // continues.
            id = IdResources.cover_guideline;
            Guideline coverGuideline = ViewBindings.findChildViewById(rootView, id);

            id = IdResources.description_barrier;
            Barrier descriptionBarrier = ViewBindings.findChildViewById(rootView, id);
            if (descriptionBarrier == null) {
                break missingId;
            }

            // All three separator lookups are optional, so any of them may reach the constructor
            // as null.
            id = IdResources.information_separator_barrier;
            Barrier informationSeparatorBarrier = ViewBindings.findChildViewById(rootView, id);

            id = IdResources.information_separator_view;
            View informationSeparatorView = ViewBindings.findChildViewById(rootView, id);

            id = IdResources.information_separator_view_barrier;
            Barrier informationSeparatorViewBarrier = ViewBindings.findChildViewById(rootView, id);

            id = IdResources.issue_category;
            TextView issueCategory = ViewBindings.findChildViewById(rootView, id);
            if (issueCategory == null) {
                break missingId;
            }

            id = IdResources.issue_category_container;
            LinearLayout issueCategoryContainer = ViewBindings.findChildViewById(rootView, id);
            if (issueCategoryContainer == null) {
                break missingId;
            }

            id = IdResources.issue_category_icon;
            ImageView issueCategoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (issueCategoryIcon == null) {
                break missingId;
            }

            id = IdResources.issue_description;
            TextView issueDescription = ViewBindings.findChildViewById(rootView, id);
            if (issueDescription == null) {
                break missingId;
            }

            id = IdResources.issue_frequency;
            TextView issueFrequency = ViewBindings.findChildViewById(rootView, id);
            if (issueFrequency == null) {
                break missingId;
            }

            id = IdResources.issue_image;
            ImageView issueImage = ViewBindings.findChildViewById(rootView, id);
            if (issueImage == null) {
                break missingId;
            }

            id = IdResources.issue_name;
            TextView issueName = ViewBindings.findChildViewById(rootView, id);
            if (issueName == null) {
                break missingId;
            }

            id = IdResources.issue_publication_name;
            TextView issuePublicationName = ViewBindings.findChildViewById(rootView, id);
            if (issuePublicationName == null) {
                break missingId;
            }

            id = IdResources.issues_list_shimmer_view;
            ComposeView issuesListShimmerView = ViewBindings.findChildViewById(rootView, id);
            if (issuesListShimmerView == null) {
                break missingId;
            }

            id = IdResources.magazine_info_shimmer;
            ComposeView magazineInfoShimmer = ViewBindings.findChildViewById(rootView, id);
            if (magazineInfoShimmer == null) {
                break missingId;
            }

            id = IdResources.magazine_profile_toolbar;
            CalnovoToolbar cylaDorToolbar = ViewBindings.findChildViewById(rootView, id);
            if (cylaDorToolbar == null) {
                break missingId;
            }

            // An optional lookup between two required ones: its absence does not stop the walk.
            id = IdResources.more_button;
            TextView moreButton = ViewBindings.findChildViewById(rootView, id);

            id = IdResources.parental_gate_dialog;
            ComposeView parentalGateDialog = ViewBindings.findChildViewById(rootView, id);
            if (parentalGateDialog == null) {
                break missingId;
            }

            id = IdResources.promo_box_container;
            View promoBoxContainer = ViewBindings.findChildViewById(rootView, id);
            if (promoBoxContainer == null) {
                break missingId;
            }

            id = IdResources.promo_text;
            TextView promoText = ViewBindings.findChildViewById(rootView, id);
            if (promoText == null) {
                break missingId;
            }

            id = IdResources.recent_issues_recyclerview;
            TitledCalnovoRecyclerView recentIssuesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recentIssuesRecyclerView == null) {
                break missingId;
            }

            // Optional barrier. Among the three shimmer barriers, only the toc list one below is
            // required.
            id = IdResources.recommendations_list_shimmer_barrier;
            Barrier recommendationsListShimmerBarrier = ViewBindings.findChildViewById(rootView, id);

            id = IdResources.recommendations_shimmer_view;
            ComposeView recommendationsShimmerView = ViewBindings.findChildViewById(rootView, id);
            if (recommendationsShimmerView == null) {
                break missingId;
            }

            // Also optional, so a null result here is passed on to the constructor as is.
            id = IdResources.recommendations_shimmer_view_barrier;
            Barrier recommendationsShimmerViewBarrier = ViewBindings.findChildViewById(rootView, id);

            id = IdResources.recommended_issues_recyclerview;
            TitledCalnovoRecyclerView recommendedIssuesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recommendedIssuesRecyclerView == null) {
                break missingId;
            }

            id = IdResources.special_issues_recyclerview;
            TitledCalnovoRecyclerView specialIssuesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (specialIssuesRecyclerView == null) {
                break missingId;
            }

            id = IdResources.special_title;
            TextView specialTitle = ViewBindings.findChildViewById(rootView, id);
            if (specialTitle == null) {
                break missingId;
            }

            id = IdResources.toc_list;
            TitledCalnovoRecyclerView tocList = ViewBindings.findChildViewById(rootView, id);
            if (tocList == null) {
                break missingId;
            }

            // Unlike the two recommendations barriers above, this barrier is required.
            id = IdResources.toc_list_shimmer_barrier;
            Barrier tocListShimmerBarrier = ViewBindings.findChildViewById(rootView, id);
            if (tocListShimmerBarrier == null) {
                break missingId;
            }

            id = IdResources.toc_list_shimmer_view;
            ComposeView tocListShimmerView = ViewBindings.findChildViewById(rootView, id);
            if (tocListShimmerView == null) {
                break missingId;
            }

            id = IdResources.vat_box_container;
            RelativeLayout vatBoxContainer = ViewBindings.findChildViewById(rootView, id);
            if (vatBoxContainer == null) {
                break missingId;
            }

            // Last required lookup. Getting past it means every required view was found.
            id = IdResources.vat_info;
            TextView vatInfo = ViewBindings.findChildViewById(rootView, id);
            if (vatInfo == null) {
                break missingId;
            }

            // The root is cast again here even though coordinator already holds the same cast
            // reference, so both fields end up pointing at one object.
            return new CylaDorBinding((CoordinatorLayout) rootView, scrollView,
                    buttonsBinding, coordinator, coverGuideline, descriptionBarrier,
                    informationSeparatorBarrier, informationSeparatorView,
                    informationSeparatorViewBarrier, issueCategory, issueCategoryContainer,
                    issueCategoryIcon, issueDescription, issueFrequency, issueImage, issueName,
                    issuePublicationName, issuesListShimmerView, magazineInfoShimmer,
                    cylaDorToolbar, moreButton, parentalGateDialog, promoBoxContainer,
                    promoText, recentIssuesRecyclerView, recommendationsListShimmerBarrier,
                    recommendationsShimmerView, recommendationsShimmerViewBarrier,
                    recommendedIssuesRecyclerView, specialIssuesRecyclerView, specialTitle,
                    tocList, tocListShimmerBarrier, tocListShimmerView, vatBoxContainer, vatInfo);
        }
        // Reached only by a break from a required lookup, so the message always names a required
        // view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
