package org.calretra.android.view.readingoptions
