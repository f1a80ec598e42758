package com.torteren.cleaner.assistant.cleaner_home.activity

/** The junk scan of the new-user flow (/junk/newUserScanActivity): the same scan, reported as the new-user page. */
class NewUserScanActivity : JunkScanActivity() {
    override val storageFrom = 3
}
