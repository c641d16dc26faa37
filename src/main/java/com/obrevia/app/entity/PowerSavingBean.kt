package com.obrevia.app.entity

/** One power-saving tip. */
data class PowerSavingBean(val title: String, val content: String)
