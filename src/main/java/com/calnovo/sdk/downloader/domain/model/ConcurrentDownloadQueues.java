package com.calnovo.sdk.downloader.domain.model;

import com.calnovo.sdk.base.data.db.features.download.DownloadMetadata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;

/**
 * Holds one PDF queue and one HTML queue behind a single lock, so moves across both queues happen
 * atomically.
 */
public class ConcurrentDownloadQueues {

  @Retention(RetentionPolicy.SOURCE)
  public @interface PriorityMode {
  }

  //Static properties
  private static final int INITIAL_CAPACITY = 200;
  /**
   * Values for PriorityMode; a mode other than these two is treated like MODE_PDF when polling,
   * since only MODE_PDF and MODE_HTML are tested.
   */
  public static final int MODE_PDF = 0;
  public static final int MODE_HTML = 1;

  //Fields
  private final Object lock;
  /**
   * Written under lock, but getPriorityMode reads it under this instead, so those two do not share
   * a monitor.
   */
  private int priorityMode;
  private final DownloadMetadataQueue pdfQueue;
  private final DownloadMetadataQueue htmlQueue;


  public ConcurrentDownloadQueues() {
    lock = new Object();
    pdfQueue = new DownloadMetadataQueue(INITIAL_CAPACITY);
    htmlQueue = new DownloadMetadataQueue(INITIAL_CAPACITY);
  }

  /**
   * It adds The Html Items to the downloader queue.
   *
   * @param c HTML List of {@link DownloadMetadata}
   */
  public void addAllHtmlItems(Collection<? extends DownloadMetadata> c) {
    // A null collection is ignored rather than thrown on.
    if (null != c) {
      synchronized (lock) {
        htmlQueue.addAll(c);
      }
    }
  }

  /**
   * It adds The Pdf Items to the downloader queue.
   *
   * @param c PDF List of {@link DownloadMetadata}
   */
  public void addAllPdfItems(Collection<? extends DownloadMetadata> c) {
    if (null != c) {
      synchronized (lock) {
        pdfQueue.addAll(c);
      }
    }
  }

  /**
   * It adds The Html Item to the downloader queue.
   *
   * @param item {@link DownloadMetadata}
   */
  public void addHtmlItem(DownloadMetadata item) {
    // The HTML queue takes only Image items; any other type throws before the lock is taken.
    if (item.getType() != DownloadMetadata.Type.Image) {
      throw new IllegalArgumentException();
    }

    synchronized (lock) {
      htmlQueue.add(item);
    }
  }

  /**
   * It adds The {@link DownloadMetadata} Item to the download queue correspondent to its type.
   *
   * @param item {@link DownloadMetadata}
   */
  public void addItem(DownloadMetadata item) {
    synchronized (lock) {
      // Items whose type is neither Image nor Pdf are dropped silently.
      if (item.getType() == DownloadMetadata.Type.Image) {
        htmlQueue.add(item);
      } else if (item.getType() == DownloadMetadata.Type.Pdf) {
        pdfQueue.add(item);
      }
    }
  }

  /**
   * It adds The Pdf Item to the downloader queue.
   *
   * @param item {@link DownloadMetadata}
   */
  public void addPdfItem(DownloadMetadata item) {
    if (item.getType() != DownloadMetadata.Type.Pdf) {
      throw new IllegalArgumentException();
    }
    synchronized (lock) {
      pdfQueue.add(item);
    }
  }

  /**
   * It clears both at the same time.
   */
  public void clearAll() {
    synchronized (lock) {
      // Resetting position before clearing makes each queue reorder its still-filled contents
      // once; the clear that follows empties them anyway.
      pdfQueue.setPrioritizedPosition(0);
      htmlQueue.setPrioritizedPosition(0);
      pdfQueue.clear();
      htmlQueue.clear();
    }
  }

  /**
   * It provides The Prioritized page number inside the Html queue.
   *
   * @return Int of the prioritized position.
   */
  public int getPrioritizedPositionHtml() {
    synchronized (lock) {
      return htmlQueue.getPrioritizedPosition();
    }
  }

  /**
   * It provides The Prioritized page number inside the Pdf queue.
   *
   * @return Int of the prioritized position.
   */
  public int getPrioritizedPositionPdf() {
    synchronized (lock) {
      return pdfQueue.getPrioritizedPosition();
    }
  }

  @PriorityMode
  public int getPriorityMode() {
    synchronized (this) {
      return priorityMode;
    }
  }

  /**
   * To get how many elements wil be downloaded until the prioritized position provided.
   *
   * @return Int of the threshold distance.
   */
  public int getThresholdDistance() {
    // Read without the lock, and from the PDF queue only; setThresholdDistance keeps both queues
    // equal, so either gives the same value.
    return pdfQueue.getThresholdDistance();
  }

  /**
   * To get which is next the item in the downloader
   */
  public DownloadMetadata peek() {
    synchronized (lock) {
      // MODE_PDF takes from PDF while it has items, else HTML; MODE_HTML takes from HTML while it
      // has items, else PDF. Returns null only when both are empty.
      if ((priorityMode == MODE_PDF && pdfQueue.size() > 0) || (priorityMode == MODE_HTML && htmlQueue.size() <= 0)) {
        return pdfQueue.peek();
      } else {
        return htmlQueue.peek();
      }
    }
  }

  /**
   * To poll an Item from The downloader
   *
   * @param preferredPriorityMode Int defining which kind of item is preferred to be polled.
   * @return {@link DownloadMetadata} of the item that can be downloaded.
   */
  public DownloadMetadata poll(@PriorityMode int preferredPriorityMode) {
    synchronized (lock) {
      // Same choice rule as peek, but driven by the given mode rather than the stored one.
      if ((preferredPriorityMode == MODE_PDF && pdfQueue.size() > 0) || (preferredPriorityMode == MODE_HTML && htmlQueue.size() <= 0)) {
        return pdfQueue.poll();
      } else {
        return htmlQueue.poll();
      }
    }
  }

  /**
   * To remove an item from The downloader
   *
   * @param item object to remove
   * @return True if the object is removed, false otherwise.
   */
  public boolean remove(DownloadMetadata item) {
    synchronized (lock) {
      // An item is looked for in the PDF queue first; the HTML queue is searched only if that
      // fails.
      boolean success = pdfQueue.remove(item);
      if (!success) {
        success = htmlQueue.remove(item);
      }
      return success;
    }
  }

  /**
   * It removes The Html Item if its in the Html queue.
   *
   * @param item {@link DownloadMetadata}
   * @return True if the object is removed, false otherwise.
   */
  public boolean removeHtmlItem(DownloadMetadata item) {
    synchronized (lock) {
      return htmlQueue.remove(item);
    }
  }

  /**
   * It removes The Pdf Item if its in the Pdf queue.
   *
   * @param item {@link DownloadMetadata}
   * @return True if the object is removed, false otherwise.
   */
  public boolean removePdfItem(DownloadMetadata item) {
    synchronized (lock) {
      return pdfQueue.remove(item);
    }
  }

  /**
   * It sets the prioritized Html page number.
   *
   * @param prioritizedPageNumber Int prioritized page number.
   */
  public void setPrioritizedPositionHtml(int prioritizedPageNumber) {
    synchronized (lock) {
      htmlQueue.setPrioritizedPosition(prioritizedPageNumber);
    }
  }

  /**
   * It sets the prioritized Pdf page number.
   *
   * @param prioritizedPageNumber Int prioritized page number
   */
  public void setPrioritizedPositionPdf(int prioritizedPageNumber) {
    synchronized (lock) {
      pdfQueue.setPrioritizedPosition(prioritizedPageNumber);
    }
  }

  /**
   * It Sets which is the current priority mode.
   *
   * @param priorityMode {@link PriorityMode} Int defining The current Priority mode.
   */
  public void setPriorityMode(@PriorityMode int priorityMode) {
    synchronized (lock) {
      this.priorityMode = priorityMode;
    }
  }

  /**
   * It sets a threshold distance in order to define which is the maximum distance from The
   * prioritized Item to be taken in to account as priority in the queue.
   *
   * @param thresholdDistance Int of maximum distance to be taken into account as priority item.
   */
  public void setThresholdDistance(int thresholdDistance) {
    // Both queues always get the same threshold, which getThresholdDistance relies on.
    synchronized (lock) {
      pdfQueue.setThresholdDistance(thresholdDistance);
      htmlQueue.setThresholdDistance(thresholdDistance);
    }
  }

  /**
   * It provides the total items in the queues.
   *
   * @return The total items downloading and in the queue.
   */
  public int size() {
    // Read without the lock, so the total may mix sizes from before and after a concurrent change.
    return htmlQueue.size() + pdfQueue.size();
  }

  /**
   * It provides the total items in the Html queue.
   *
   * @return The total Html items downloading and in the queue.
   */
  public int sizeHtml() {
    return htmlQueue.size();
  }

  /**
   * It provides the total items in the Pdf queue.
   *
   * @return The total Pdf items downloading and in the queue.
   */
  public int sizePdf() {
    return pdfQueue.size();
  }

  /**
   * To poll an Item from The downloader
   *
   * @return {@link DownloadMetadata} of the item that can be downloaded.
   */
  public DownloadMetadata poll() {
    synchronized (lock) {
      // Same rule as poll(int), using the stored priorityMode.
      if ((priorityMode == MODE_PDF && pdfQueue.size() > 0) || (priorityMode == MODE_HTML && htmlQueue.size() <= 0)) {
        return pdfQueue.poll();
      } else {
        return htmlQueue.poll();
      }
    }
  }
}
