package app.shapes

interface SheetController {
    fun show()
    fun dismiss()
    /**
     * state is read-only here; show and dismiss are the only mutators exposed.
     */
    val state: SheetState
}
