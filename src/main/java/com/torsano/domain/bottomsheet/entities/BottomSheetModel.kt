package com.torsano.domain.bottomsheet.entities

/** The sheet a player or card collection last showed. */
typealias BottomSheetModel = BottomSheet
