package app.ui.input

/**
 * Keyboard helper a screen may hold while it takes typed input; the search screen keeps a slot
 * for one.
 */
class KeyHelper
