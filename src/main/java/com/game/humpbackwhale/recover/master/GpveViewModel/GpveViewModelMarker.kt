/*
 * Declares an empty class with no members or behavior.
 */
package com.game.humpbackwhale.recover.master.GpveViewModel

class GpveViewModelMarker
