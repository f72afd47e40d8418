/*
 * Section model base whose subclasses must expose a replaceable list of recycler items.
 */
package items

import app.model.BaseRecyclerItem
import common.SectionModel

abstract class ItemListState : SectionModel() {
  abstract var items: List<BaseRecyclerItem>
}
