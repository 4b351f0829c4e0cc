/*
 * Hosts the job status presenter in an Android service and exposes it to callers through a local
 * binder. Companion helpers start and bind the service, then run one presenter call against the
 * bound instance as an Observable. Unsubscribing unbinds the service. onCreate injects the
 * presenter before starting it, and START_STICKY lets the system restart the service after it is
 * killed.
 */
package com.zendesk.android.features.jobstatus.service

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.features.jobstatus.BackgroundJob
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import rx.Emitter
import rx.Observable

/**
 * Purpose: background service that checks job status.
 * Clients start and bind to it; being sticky, it keeps running after they unbind.
 */

class BackgroundJobStatusService : Service() {

    @Inject
    lateinit var presenter: BackgroundJobStatusPresenter

    override fun onCreate() {
        super.onCreate()
        // Injection must finish before presenter.onCreate, because the lateinit presenter is unset
        // until then.
        ZendeskScarlett.getInstance()
            .getUserComponentEntryPoint()
            .jobServiceComponent(BackgroundStatusServiceModule(this))
            .inject(this)
        presenter.onCreate()
    }

    /**
     * connect casts the received binder back to this class to reach the service instance, which
     * only works when the client runs in the same process.
     */
    class ServiceBinder(val service: BackgroundJobStatusService) : Binder()

    override fun onBind(intent: Intent?): IBinder = ServiceBinder(this)

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    fun observeAllJobs() = presenter.observeAllJobs()

    fun addJob(jobId: String, resourceIds: List<Long>) = presenter.addJob(jobId, resourceIds)

    fun getJobs() = presenter.getJobs()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    companion object {

        const val JOB_REFRESH_TIME: Long = 3
        const val NOTIFICATION_ID = 22

        @JvmStatic
        fun observeJobs(context: Context): Observable<List<BackgroundJob>> =
            connect(context).flatMap { service -> service.observeAllJobs() }

        @JvmStatic
        fun getJobs(context: Context): Observable<List<BackgroundJob>> =
            connect(context).flatMap { service -> service.getJobs() }

        /**
         * The add runs inside fromCallable, so it happens only once the service is bound, and it
         * emits Unit.
         */
        @JvmStatic
        fun addJob(context: Context, jobId: String, resourceIds: List<Long>): Observable<Unit> =
            connect(context).flatMap { service ->
                Observable.fromCallable { service.addJob(jobId, resourceIds) }
            }

        @JvmStatic
        fun observeJobsIntent(context: Context): Intent =
            Intent(context, BackgroundJobStatusService::class.java)

        @JvmStatic
        fun stop(context: Context) {
            val intent = Intent(context, BackgroundJobStatusService::class.java)
            context.stopService(intent)
        }

        /**
         * Emits the bound service on each connection and completes when the connection drops.
         */
        private fun connect(context: Context): Observable<BackgroundJobStatusService> =
            Observable.create({ emitter: Emitter<BackgroundJobStatusService> ->
                val connection = object : ServiceConnection {
                    override fun onServiceDisconnected(name: ComponentName) {
                        emitter.onCompleted()
                    }

                    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
                        val service = (binder as ServiceBinder).service
                        emitter.onNext(service)
                    }
                }
                val intent = observeJobsIntent(context)
                // The service is started before it is bound, so it keeps running after the last
                // client unbinds. Only stop() ends it.
                context.startService(intent)
                context.bindService(intent, connection, BIND_AUTO_CREATE)
                // Cancelling the subscription unbinds the connection.
                emitter.setCancellation { context.unbindService(connection) }
            }, Emitter.BackpressureMode.NONE)
    }
}
