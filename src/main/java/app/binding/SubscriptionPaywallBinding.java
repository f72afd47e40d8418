/*
 * Binds the subscription paywall layout, exposing its price texts, purchase buttons, barriers and
 * containers as public fields. bind is the only entry point: it casts the root to
 * ConstraintLayout, then looks up each child id in a fixed nested order, stopping at the first
 * required view that is absent and throwing with that view's resource name. Four lookups skip the
 * check, so buttonsGuideline, subscribeFreeTrialPriceContainer, subscriptionBarrier and
 * subscriptionBarrierStub may hold null and callers must test them. The constructor is private, so
 * instances come only from a successful bind.
 */
package app.binding;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.resources.IdResources;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionPaywallBinding {
    /**
     * Same object as constraintRoot; both are filled from the single cast at the start of bind.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout constraintRoot;
    public final ComposeView buttonsContainerShimmer;
    /**
     * May be null when the layout has no buttons_guideline, because bind stores whatever that
     * lookup returns.
     */
    public final Guideline buttonsGuideline;
    public final TextView disclaimerText;
    public final Barrier disclaimerTextBarrier;
    public final TextView freeTrialLabel;
    public final ConstraintLayout issuePriceContainer;
    public final TextView pricePerIssue;
    public final Button readAycrButton;
    public final Button singleIssueButton;
    public final TextView singleIssuePrice;
    public final TextView singleIssueVat;
    public final Button subscribeButton;
    public final TextView subscribeDescription;
    /**
     * Nullable for the same reason as buttonsGuideline.
     */
    public final ConstraintLayout subscribeFreeTrialPriceContainer;
    public final TextView subscribeOldPrice;
    public final TextView subscribePrice;
    /**
     * Typed as plain View, so bind applies no cast and a view of any class with this id satisfies
     * the check.
     */
    public final View subscribePriceContainer;
    public final TextView subscribePriceWithOffer;
    public final TextView subscribeVat;
    /**
     * This barrier and the stub below are the last lookups and are nullable; their absence never
     * stops the bind.
     */
    public final Barrier subscriptionBarrier;
    /**
     * Kept as a plain View like subscribePriceContainer, so no view class is enforced for it.
     */
    public final View subscriptionBarrierStub;

    private SubscriptionPaywallBinding(ConstraintLayout rootView, ConstraintLayout constraintRoot, ComposeView buttonsContainerShimmer, Guideline buttonsGuideline, TextView disclaimerText, Barrier disclaimerTextBarrier, TextView freeTrialLabel, ConstraintLayout issuePriceContainer, TextView pricePerIssue, Button readAycrButton, Button singleIssueButton, TextView singleIssuePrice, TextView singleIssueVat, Button subscribeButton, TextView subscribeDescription, ConstraintLayout subscribeFreeTrialPriceContainer, TextView subscribeOldPrice, TextView subscribePrice, View subscribePriceContainer, TextView subscribePriceWithOffer, TextView subscribeVat, Barrier subscriptionBarrier, View subscriptionBarrierStub) {
        this.rootView = rootView;
        this.constraintRoot = constraintRoot;
        this.buttonsContainerShimmer = buttonsContainerShimmer;
        this.buttonsGuideline = buttonsGuideline;
        this.disclaimerText = disclaimerText;
        this.disclaimerTextBarrier = disclaimerTextBarrier;
        this.freeTrialLabel = freeTrialLabel;
        this.issuePriceContainer = issuePriceContainer;
        this.pricePerIssue = pricePerIssue;
        this.readAycrButton = readAycrButton;
        this.singleIssueButton = singleIssueButton;
        this.singleIssuePrice = singleIssuePrice;
        this.singleIssueVat = singleIssueVat;
        this.subscribeButton = subscribeButton;
        this.subscribeDescription = subscribeDescription;
        this.subscribeFreeTrialPriceContainer = subscribeFreeTrialPriceContainer;
        this.subscribeOldPrice = subscribeOldPrice;
        this.subscribePrice = subscribePrice;
        this.subscribePriceContainer = subscribePriceContainer;
        this.subscribePriceWithOffer = subscribePriceWithOffer;
        this.subscribeVat = subscribeVat;
        this.subscriptionBarrier = subscriptionBarrier;
        this.subscriptionBarrierStub = subscriptionBarrierStub;
    }

    /**
     * Returns a binding only when every required child exists; a root that is not a
     * ConstraintLayout throws ClassCastException on the first line, before any lookup.
     */
    public static SubscriptionPaywallBinding bind(View rootView) {
        ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
        // idx is reassigned right before each required lookup and left untouched by the optional
        // ones, so on failure it names the first required id missing in this order. Example: if
        // disclaimer_text exists but disclaimer_text_barrier does not, idx ends as
        // disclaimer_text_barrier and the message reports that name, even when later views are
        // missing too.
        int idx = IdResources.buttons_container_shimmer;
        // Each cast checks class as well as presence: a view found under this id but of another
        // class raises ClassCastException instead of the missing-view error.
        ComposeView buttonsContainerShimmer = (ComposeView) ViewBindings.findChildViewById(rootView, idx);
        if (buttonsContainerShimmer != null) {
            // Optional view, may be null
            Guideline buttonsGuideline = (Guideline) ViewBindings.findChildViewById(rootView, IdResources.buttons_guideline);
            idx = IdResources.disclaimer_text;
            TextView disclaimerText = (TextView) ViewBindings.findChildViewById(rootView, idx);
            if (disclaimerText != null) {
                idx = IdResources.disclaimer_text_barrier;
                Barrier disclaimerTextBarrier = (Barrier) ViewBindings.findChildViewById(rootView, idx);
                if (disclaimerTextBarrier != null) {
                    idx = IdResources.free_trial_label;
                    TextView freeTrialLabel = (TextView) ViewBindings.findChildViewById(rootView, idx);
                    if (freeTrialLabel != null) {
                        idx = IdResources.issue_price_container;
                        ConstraintLayout issuePriceContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, idx);
                        if (issuePriceContainer != null) {
                            idx = IdResources.price_per_issue;
                            TextView pricePerIssue = (TextView) ViewBindings.findChildViewById(rootView, idx);
                            if (pricePerIssue != null) {
                                idx = IdResources.read_aycr_button;
                                Button readAycrButton = (Button) ViewBindings.findChildViewById(rootView, idx);
                                if (readAycrButton != null) {
                                    idx = IdResources.single_issue_button;
                                    Button singleIssueButton = (Button) ViewBindings.findChildViewById(rootView, idx);
                                    if (singleIssueButton != null) {
                                        idx = IdResources.single_issue_price;
                                        TextView singleIssuePrice = (TextView) ViewBindings.findChildViewById(rootView, idx);
                                        if (singleIssuePrice != null) {
                                            idx = IdResources.single_issue_vat;
                                            TextView singleIssueVat = (TextView) ViewBindings.findChildViewById(rootView, idx);
                                            if (singleIssueVat != null) {
                                                idx = IdResources.subscribe_button;
                                                Button subscribeButton = (Button) ViewBindings.findChildViewById(rootView, idx);
                                                if (subscribeButton != null) {
                                                    idx = IdResources.subscribe_description;
                                                    TextView subscribeDescription = (TextView) ViewBindings.findChildViewById(rootView, idx);
                                                    if (subscribeDescription != null) {
                                                        // Optional view, may be null
                                                        ConstraintLayout subscribeFreeTrialPriceContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, IdResources.subscribe_free_trial_price_container);
                                                        idx = IdResources.subscribe_old_price;
                                                        TextView subscribeOldPrice = (TextView) ViewBindings.findChildViewById(rootView, idx);
                                                        if (subscribeOldPrice != null) {
                                                            idx = IdResources.subscribe_price;
                                                            TextView subscribePrice = (TextView) ViewBindings.findChildViewById(rootView, idx);
                                                            if (subscribePrice != null) {
                                                                idx = IdResources.subscribe_price_container;
                                                                // No cast is needed because the field type is View;
                                                                // only presence is checked.
                                                                View subscribePriceContainer = ViewBindings.findChildViewById(rootView, idx);
                                                                if (subscribePriceContainer != null) {
                                                                    idx = IdResources.subscribe_price_with_offer;
                                                                    TextView subscribePriceWithOffer = (TextView) ViewBindings.findChildViewById(rootView, idx);
                                                                    if (subscribePriceWithOffer != null) {
                                                                        idx = IdResources.subscribe_vat;
                                                                        TextView subscribeVat = (TextView) ViewBindings.findChildViewById(rootView, idx);
                                                                        if (subscribeVat != null) {
                                                                            // Optional views, may be null
                                                                            Barrier subscriptionBarrier = (Barrier) ViewBindings.findChildViewById(rootView, IdResources.subscription_barrier);
                                                                            View subscriptionBarrierStub = ViewBindings.findChildViewById(rootView, IdResources.subscription_barrier_stub);
                                                                            // rootView and constraintRoot receive the same
                                                                            // reference; at this point only the four optional
                                                                            // arguments can be null.
                                                                            return new SubscriptionPaywallBinding(constraintRoot, constraintRoot, buttonsContainerShimmer, buttonsGuideline, disclaimerText, disclaimerTextBarrier, freeTrialLabel, issuePriceContainer, pricePerIssue, readAycrButton, singleIssueButton, singleIssuePrice, singleIssueVat, subscribeButton, subscribeDescription, subscribeFreeTrialPriceContainer, subscribeOldPrice, subscribePrice, subscribePriceContainer, subscribePriceWithOffer, subscribeVat, subscriptionBarrier, subscriptionBarrierStub);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; getResourceName turns the numeric idx
        // into its package:type/name form for the message, and itself throws
        // Resources.NotFoundException if the id is unknown to these resources.
        Resources resources = rootView.getResources();
        String resourceName = resources.getResourceName(idx);
        // Throwing rather than returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
