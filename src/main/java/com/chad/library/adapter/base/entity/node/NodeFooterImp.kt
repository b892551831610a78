package com.chad.library.adapter.base.entity.node

interface NodeFooterImp {

  /**
   * Nullable, so an implementer may have no footer node.
   */
  val footerNode: BaseNode?
}
