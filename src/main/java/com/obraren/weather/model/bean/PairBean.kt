package com.obraren.weather.model.bean

import com.obraren.weather.viewmodel.bean.AnimType

/** One part of a broadcast: its text (or clip), how long it plays in ms, and what the page shows meanwhile. */
class PairBean(val text: String, val duration: Long, val anim: AnimType)
