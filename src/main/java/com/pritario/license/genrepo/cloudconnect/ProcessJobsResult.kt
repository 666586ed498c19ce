/*
 * Runs the cloud connect jobs through a fixed chain of handlers: cleanup, launch loud, license
 * sync, license jobs, oxygen bind, apply service response and identity. A handler that returns
 * null has nothing to process and is skipped. Every step from license sync onward writes a success
 * flag per job name into the caller's map through toJobResult. The first failure stops the chain
 * with a labelled return. The map values, the last result and any failed job are then packed into
 * a ProcessJobResult.
 */
package com.pritario.license.genrepo.cloudconnect

import com.pritario.license.genclient.model.CloudConnectJob
import com.pritario.license.logger.LH
import com.pritario.license.provider.CallbackContext
import com.pritario.license.provider.model.LicenseResult
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/**
 * Runs the cloud connect jobs in order, records each job's outcome in [jobResults]
 * and stops at the first job that fails.
 */
suspend fun CloudConnectJobHandler.processJobsResult(
    callbackContext: CallbackContext,
    jobResults: MutableMap<String, JsonElement>,
    cloudConnectJobs: List<CloudConnectJob>,
    toJobResult: (String, Boolean) -> JsonElement
): CloudConnectJobHandler.ProcessJobResult {
    // Stays as this failure only when every handler returns null, so an empty or unmatched job
    // list is reported as invalid.
    var result: LicenseResult = LicenseResult.Failure(message = "invalid jobs")
    var failureJob: CloudConnectJob? = null
    // The run block provides the return@run label, so a failure skips all later handlers but still
    // reaches the log and return below.
    kotlin.run {
        // handle cleanup job
        handleCleanupJob(cloudConnectJobs)?.let { cleanupResult ->
            LH.cct.e("processJobs: failed $callbackContext ${cleanupResult.cloudConnectJob}")
            // Any non-null cleanup or launch loud result is treated as a failure here, and neither
            // job is added to jobResults.
            result = cleanupResult.licenseResult
            failureJob = cleanupResult.cloudConnectJob
            return@run
        }

        // handle launch loud job
        handleLaunchLoudJob(cloudConnectJobs)?.let { launchLoudResult ->
            LH.cct.e("processJobs: failed $callbackContext ${launchLoudResult.cloudConnectJob}")
            result = launchLoudResult.licenseResult
            failureJob = launchLoudResult.cloudConnectJob
            return@run
        }

        // handle license sync job
        handleLicenseSyncJob(cloudConnectJobs)?.let { licenseSyncResult ->
            val resultSuccess = licenseSyncResult.licenseResult is LicenseResult.Success
            // Entries are keyed by job name, so a later job with the same name overwrites the
            // earlier entry.
            jobResults[licenseSyncResult.cloudConnectJob.name] = toJobResult(licenseSyncResult.cloudConnectJob.name, resultSuccess)
            // Set even on success, so the final result is that of the last handler that ran.
            result = licenseSyncResult.licenseResult
            if (!resultSuccess) {
                LH.cct.e("processJobs: failed $callbackContext ${licenseSyncResult.cloudConnectJob}")
                failureJob = licenseSyncResult.cloudConnectJob
                return@run
            }
        }

        // handle license jobs
        handleLicenseJob(cloudConnectJobs)?.let { tuplesAry ->
            val firstFailed = tuplesAry.firstOrNull { it.licenseResult !is LicenseResult.Success }
            // Every license job gets the same flag, so one failure marks the whole batch as
            // failed. With three jobs where the second fails, all three are recorded false and
            // result takes the second job's result.
            tuplesAry.forEach {
                jobResults[it.cloudConnectJob.name] = toJobResult(it.cloudConnectJob.name, firstFailed == null)
            }
            firstFailed?.let {
                LH.cct.e("processJobs: failed $callbackContext ${it.cloudConnectJob}")
                result = it.licenseResult
                failureJob = it.cloudConnectJob
                return@run
            }
            // The whole batch reports Success rather than the result of any single job.
            result = LicenseResult.Success
        }

        // handle oxygen bind
        handleOxygenBindJob(cloudConnectJobs)?.let { oxygenBindResult ->
            val resultSuccess = oxygenBindResult.licenseResult is LicenseResult.Success
            jobResults[oxygenBindResult.cloudConnectJob.name] = toJobResult(oxygenBindResult.cloudConnectJob.name, resultSuccess)
            result = oxygenBindResult.licenseResult
            if (!resultSuccess) {
                LH.cct.e("processJobs: failed $callbackContext ${oxygenBindResult.cloudConnectJob}")
                failureJob = oxygenBindResult.cloudConnectJob
                return@run
            }
        }

        // handle apply service response
        handleApplyServiceResponseJob(callbackContext, cloudConnectJobs)?.let { applyServiceResponse ->
            val resultSuccess = applyServiceResponse.licenseResult is LicenseResult.Success
            // This handler and the identity handler also receive callbackContext; otherwise they
            // follow the same record-then-stop pattern.
            jobResults[applyServiceResponse.cloudConnectJob.name] = toJobResult(applyServiceResponse.cloudConnectJob.name, resultSuccess)
            result = applyServiceResponse.licenseResult
            if (!resultSuccess) {
                LH.cct.e("processJobs: failed $callbackContext ${applyServiceResponse.cloudConnectJob}")
                failureJob = applyServiceResponse.cloudConnectJob
                return@run
            }
        }

        // handle identity job
        handleIdentityJob(callbackContext, cloudConnectJobs)?.let { identityResult ->
            val resultSuccess = identityResult.licenseResult is LicenseResult.Success
            jobResults[identityResult.cloudConnectJob.name] = toJobResult(identityResult.cloudConnectJob.name, resultSuccess)
            result = identityResult.licenseResult
            if (!resultSuccess) {
                LH.cct.e("processJobs: failed $callbackContext ${identityResult.cloudConnectJob}")
                failureJob = identityResult.cloudConnectJob
                return@run
            }
        }
    }
    LH.cct.d("processJobs: end $callbackContext $result jobResults=$jobResults")
    // failureJob is null unless a step failed; on the all-null path the result is still the
    // "invalid jobs" failure.
    return CloudConnectJobHandler.ProcessJobResult(JsonArray(jobResults.values.toList()), result, failureJob)
}
