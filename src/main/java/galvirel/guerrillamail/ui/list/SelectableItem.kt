package galvirel.guerrillamail.ui.list

/** An item of a list in which the user can select items. */
data class SelectableItem<T>(val selected: Boolean, val item: T)
