/*
 * Keeps download items of one kind in a priority queue ordered around a chosen page number,
 * together with a plain list of the same items. Every add, poll, remove and clear updates both
 * collections, so the list can refill the heap whenever the prioritized page or threshold distance
 * changes, since a PriorityQueue does not reorder items already inside it when its comparator's
 * inputs change. Size and peek read the heap. The class does no locking itself, so a caller
 * sharing it between threads must hold one lock around every call.
 */
package com.calnovo.sdk.downloader.domain.model;

import com.calnovo.sdk.base.data.db.features.download.DownloadMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

/**
 * <p/>
 * Class that defines The actual queue, extending the behaviour of a classic Queue.
 */
class DownloadMetadataQueue {

  /**
   * The priority comparator defines the logic to compare prioritized Items in a DownloadQueue
   */
  private class PriorityComparator implements Comparator<DownloadMetadata> {

    /**
     * Orders items by page number relative to the enclosing queue's prioritizedPosition and
     * thresholdDistance, read at the moment of each comparison.
     */
    @Override
    public int compare(DownloadMetadata lhs, DownloadMetadata rhs) {
      // The page equal to the prioritized position sorts ahead of any other, before any distance
      // is worked out.
      if (prioritizedPosition == lhs.getPageNumber()) {
        return -1;
      } else if (prioritizedPosition == rhs.getPageNumber()) {
        return 1;
      }
      int result = 0;

      // Each value is position minus page, so a negative value means the page lies after the
      // prioritized position.
      int lhsvalue = (prioritizedPosition - lhs.getPageNumber());
      int rhsvalue = (prioritizedPosition - rhs.getPageNumber());
      int lhsabsvalue = Math.abs(lhsvalue);
      int rhsabsvalue = Math.abs(rhsvalue);
      int prioritizedDistance = thresholdDistance; // threshold for prioritization

      // A page is in range when its distance is at most the threshold; with the default
      // Integer.MAX_VALUE every page is in range.
      boolean lhsIsPrioritized = lhsabsvalue <= prioritizedDistance;
      boolean rhsIsPrioritized = rhsabsvalue <= prioritizedDistance;

      // With position 10 and threshold 2, pages 3 to 15 come out as 10, 11, 9, 12, 8, then 13, 14,
      // 15 ascending, then 7, 6, 5, 4, 3 descending.
      if (!lhsIsPrioritized && !rhsIsPrioritized) { // both outside the prioritized range
        if (lhsvalue < 0 && rhsvalue > 0) { // pages after the prioritized position go first
          result = -1;
        } else if (lhsvalue > 0 && rhsvalue < 0) {
          result = 1;
        } else if (lhsvalue < 0) {
          // Pages after the position sort ascending, so the nearest later page comes first.
          result = lhs.getPageNumber() - rhs.getPageNumber();
        } else {
          // Pages before the position sort descending, again nearest first.
          result = rhs.getPageNumber() - lhs.getPageNumber();
        }
      } else if (!lhsIsPrioritized) {
        result = 1;
      } else if (!rhsIsPrioritized) {
        result = -1;
      } else if (lhsabsvalue < rhsabsvalue) {
        result = -1;
      } else if (lhsabsvalue > rhsabsvalue) {
        result = 1;
      } else if (lhsvalue < rhsvalue) {
        result = -1;
      } else if (lhsvalue > rhsvalue) {
        result = 1;
      }

      return result;
    }
  }

  /**
   * Same items as the heap, kept only so the heap can be rebuilt when the ordering rules change.
   */
  private final List<DownloadMetadata> data;
  private final PriorityQueue<DownloadMetadata> queue;
  int prioritizedPosition;
  int thresholdDistance = Integer.MAX_VALUE;

  public DownloadMetadataQueue(int capacity) {
    data = new ArrayList<>(capacity);
    queue = new PriorityQueue<>(capacity, new PriorityComparator());
  }

  /**
   * Refills the heap from the list so every item is placed under the current position and
   * threshold.
   */
  private void rePrioritizeQueue() {
    queue.clear();
    queue.addAll(data);
  }

  // ---------------------------------------------------------------------------------------------
  //                                                          [queue]
  // ---------------------------------------------------------------------------------------------

  public void add(DownloadMetadata item) {
    data.add(item);
    queue.offer(item);
  }

  public void addAll(Collection<? extends DownloadMetadata> c) {
    data.addAll(c);
    queue.addAll(c);
  }

  public void clear() {
    data.clear();
    queue.clear();
  }

  public int getPrioritizedPosition() {
    return prioritizedPosition;
  }

  public int getThresholdDistance() {
    return thresholdDistance;
  }

  public DownloadMetadata peek() {
    return queue.peek();
  }

  public DownloadMetadata poll() {
    // The heap chooses the head; the list copy is then removed by equals so a later rebuild does
    // not bring it back.
    DownloadMetadata element = queue.poll();
    if (null != element) {
      data.remove(element);
    }
    return element;
  }

  public boolean remove(DownloadMetadata item) {
    // The list is checked first and the heap is touched only if the list held the item; the result
    // reflects the list alone.
    boolean result = data.remove(item);
    if (result) {
      queue.remove(item);
    }
    return result;
  }

  public void setPrioritizedPosition(int prioritizedPosition) {
    // Rebuilds only on a real change, because each rebuild re-inserts every item.
    if (this.prioritizedPosition != prioritizedPosition) {
      this.prioritizedPosition = prioritizedPosition;
      rePrioritizeQueue();
    }
  }

  public void setThresholdDistance(int thresholdDistance) {
    // A negative distance means no limit and is stored as Integer.MAX_VALUE.
    if (thresholdDistance < 0) {
      thresholdDistance = Integer.MAX_VALUE;
    }
    if (this.thresholdDistance != thresholdDistance) {
      this.thresholdDistance = thresholdDistance;
      rePrioritizeQueue();
    }
  }

  public int size() {
    return queue.size();
  }
}
