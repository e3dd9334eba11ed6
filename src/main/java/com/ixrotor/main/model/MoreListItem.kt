/*
 * Nestable menu entry with name and icon resource ids and a login requirement.
 */
package com.ixrotor.main.model

data class MoreListItem(
    var name: Int,
    var icon: Int,
    var isLoginRequired: Boolean,
    var children: List<MoreListItem>
)
