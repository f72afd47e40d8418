package feed;

/**
 * Injects a FeedFragment; the fragment component implements it.
 */
public interface FeedFragmentInjector {
  void injectFeedFragment(FeedFragment fragment);
}
