package com.rendavia.locksfreezes.model

object LocksFreezesModel {
    suspend fun clearUserData() {
        // Catching Throwable also swallows the IllegalStateException from an uninitialized
        // provider, so this call never throws.
        try {
            LocksFreezesProvider.getInstance().run {
                locksRepository.clearLocalDataSource()
            }
        } catch (ex: Throwable) {
            // Failures while clearing local data are ignored
        }
    }
}
