/*
 * Publishes the ID vault dashboard tile as a state flow that starts with a loading placeholder and
 * is then overwritten by the feature's status stream. Collection starts at construction and again
 * on every read of the public flow. It runs only when the provider reports the ID vault as
 * available and the feature is found. The display strings are derived from whichever tile value is
 * current.
 */
package com.weldera.memberapp.ui.widget.idvault

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.idvault.DashboardTileInfo
import com.rendavia.idvault.IdVaultFeature
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class IDVaultWidgetViewModel
@Inject
constructor(
    private val app: Application,
    private val productFeatureStatusProvider: ProductFeatureStatusProvider
) : ViewModel() {

  private val _idVaultWidgetStateFlow =
      MutableStateFlow(
          DashboardTileInfo(
              "",
              app.resources.getString(R.string.loading_with_dots),
              DashboardTileInfo.IconsState.Loading))

  val idVaultWidgetStateFlow: StateFlow<DashboardTileInfo>
    get() {
      // Every read restarts status collection, cancelling the previous job.
      loadIDVault()
      return _idVaultWidgetStateFlow.asStateFlow()
    }

  private var job: Job? = null

  // Resolved once, on first use; if this is null, loading and update do nothing.
  private val idVaultFeature: IdVaultFeature? by
      lazy(LazyThreadSafetyMode.NONE) { app.requireApp().features.findWithId("id_vault") }

  init {
    loadIDVault()
  }

  fun update() {
    viewModelScope.launch { idVaultFeature?.refreshList() }
  }

  /** Returns feature title, if available. */
  val title: String
    get() = idVaultFeature?.title?.let(app.resources::getString) ?: ""
  val subTitle: String
    get() {
      val idVaultInfo = _idVaultWidgetStateFlow.value
      // Count "3" with secondaryText "items" gives "3 items"; two empty values give a single
      // space.
      return idVaultInfo.count + " " + idVaultInfo.secondaryText
    }

  val loadingText: String
    get() {
      val info = _idVaultWidgetStateFlow.value
      return when {
        // Count "2" with secondaryText "new" gives "2 (new)".
        info.count.isNotEmpty() && info.secondaryText.isNotEmpty() ->
            "${info.count} (${info.secondaryText})"
        info.count.isNotEmpty() -> info.count
        info.secondaryText.isNotEmpty() -> info.secondaryText
        else -> ""
      }
    }

  private fun loadIDVault() {
    if (productFeatureStatusProvider.isIdVaultAvailable) {
      idVaultFeature?.let { feature ->
        job?.cancel()
        job =
            viewModelScope.launch {
              // Consecutive equal statuses are dropped, so the state is written only on change.
              feature.getStatus().distinctUntilChanged().collectLatest {
                _idVaultWidgetStateFlow.value = it
              }
            }
      }
    }
  }
}
