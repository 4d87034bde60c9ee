/*
 * Registers the CIAM account and sync bindings in the app-wide Hilt singleton graph.
 * OfflineFirstUserAccountRepository is exposed through two interfaces, and UserDataSyncManager is
 * exposed as UserDataSync.
 */
package com.ibm.events.android.domain.ciam.di

import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider
import com.ibm.events.android.domain.ciam.repository.OfflineFirstUserAccountRepository
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.domain.ciam.sync.UserDataSync
import com.ibm.events.android.domain.ciam.sync.UserDataSyncContributor
import com.ibm.events.android.domain.ciam.sync.UserDataSyncManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CiamModule {
    /**
     * Code that only needs the user's status can inject UserStatusProvider and stays decoupled
     * from the rest of the repository's API.
     */
    @Binds
    @Singleton
    abstract fun bindUserStatusInfo(
        userAccountRepository: OfflineFirstUserAccountRepository,
    ): UserStatusProvider

    /**
     * Binds [OfflineFirstUserAccountRepository] as [UserAccountRepository]
     */
    @Binds
    @Singleton
    abstract fun bindUserAccountRepository(
        userAccountRepository: OfflineFirstUserAccountRepository,
    ): UserAccountRepository

    /**
     * Declaring the set here lets it be injected even when no module contributes a
     * UserDataSyncContributor; in that case it resolves to an empty set.
     */
    @Multibinds
    abstract fun contributors(): Set<UserDataSyncContributor>

    @Binds
    @Singleton
    abstract fun bindUserUserDataSync(userDataSync: UserDataSyncManager): UserDataSync
}
