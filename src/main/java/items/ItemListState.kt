package items

import app.model.BaseRecyclerItem

/**
 * Subclasses decide where the recycler items are stored and how they are replaced.
 */
abstract class ItemListState : DeviceMetadataMapper() {
  abstract var items: List<BaseRecyclerItem>
}
