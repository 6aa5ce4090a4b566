package com.telrofen.welcome_sdk.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Room database implementation; each data access object is created lazily on first use.
@Instrumented
public final class DelayedOnboardingDatabase_Impl extends DelayedOnboardingDatabase {
    // Opaque branch state that only selects which list getAutoMigrations returns.
    private static int controlSeed;
    /**
     * Starts at 1 so the first getRequiredAutoMigrationSpecs call before any getAutoMigrations
     * still yields a defined controlSeed.
     */
    private static int controlState = 1;
    /**
     * Each DAO field is volatile so the unlocked first read in its getter sees a fully built
     * instance published by another thread.
     */
    private volatile DelayedOnboardingDao delayedOnboardingDao;

    private volatile DocumentScanDao documentScanDao;
    private volatile FaceMatchDao faceMatchDao;
    private volatile FlowConfigDao flowConfigDao;
    private volatile IdScanDao idScanDao;
    private volatile IdScanResultDao idScanResultDao;
    private volatile ProcessIdDao processIdDao;
    private volatile ProcessIdResultDao processIdResultDao;
    private volatile SelfieScanDao selfieScanDao;
    private volatile SelfieScanResultDao selfieScanResultDao;

    /**
     * Double-checked lazy creation: the unlocked check keeps the common path free of locking, and
     * the second check inside the lock stops two threads from each building a DAO. Every getter
     * below follows this pattern and locks on this database instance.
     */
    @Override
    public final DelayedOnboardingDao delayedOnboardingDao() {
        if (this.delayedOnboardingDao != null) {
            return this.delayedOnboardingDao;
        } else {
            synchronized(this) {
                if (this.delayedOnboardingDao == null) {
                    // The DAO is bound to this database instance, so each database holds at most
                    // one instance of each DAO.
                    this.delayedOnboardingDao = new DelayedOnboardingDao_Impl(this);
                }

                // Returning the field from inside the lock covers the case where another thread
                // created it while this one waited.
                return this.delayedOnboardingDao;
            }
        }
    }

    @Override
    public final DocumentScanDao documentScanDao() {
        if (this.documentScanDao != null) {
            return this.documentScanDao;
        } else {
            synchronized(this) {
                if (this.documentScanDao == null) {
                    this.documentScanDao = new DocumentScanDao_Impl(this);
                }

                return this.documentScanDao;
            }
        }
    }

    @Override
    public final IdScanDao idScanDao() {
        if (this.idScanDao != null) {
            return this.idScanDao;
        } else {
            synchronized(this) {
                if (this.idScanDao == null) {
                    this.idScanDao = new IdScanDao_Impl(this);
                }

                return this.idScanDao;
            }
        }
    }

    @Override
    public final IdScanResultDao idScanResultDao() {
        if (this.idScanResultDao != null) {
            return this.idScanResultDao;
        } else {
            synchronized(this) {
                if (this.idScanResultDao == null) {
                    this.idScanResultDao = new IdScanResultDao_Impl(this);
                }

                return this.idScanResultDao;
            }
        }
    }

    @Override
    public final ProcessIdDao processIdDao() {
        if (this.processIdDao != null) {
            return this.processIdDao;
        } else {
            synchronized(this) {
                if (this.processIdDao == null) {
                    this.processIdDao = new ProcessIdDao_Impl(this);
                }

                return this.processIdDao;
            }
        }
    }

    @Override
    public final ProcessIdResultDao processIdResultDao() {
        if (this.processIdResultDao != null) {
            return this.processIdResultDao;
        } else {
            synchronized(this) {
                if (this.processIdResultDao == null) {
                    this.processIdResultDao = new ProcessIdResultDao_Impl(this);
                }

                return this.processIdResultDao;
            }
        }
    }

    @Override
    public final SelfieScanDao selfieScanDao() {
        if (this.selfieScanDao != null) {
            return this.selfieScanDao;
        } else {
            synchronized(this) {
                if (this.selfieScanDao == null) {
                    this.selfieScanDao = new SelfieScanDao_Impl(this);
                }

                return this.selfieScanDao;
            }
        }
    }

    @Override
    public final FaceMatchDao faceMatchDao() {
        if (this.faceMatchDao != null) {
            return this.faceMatchDao;
        } else {
            synchronized(this) {
                if (this.faceMatchDao == null) {
                    this.faceMatchDao = new FaceMatchDao_Impl(this);
                }

                return this.faceMatchDao;
            }
        }
    }

    @Override
    public final FlowConfigDao flowConfigDao() {
        if (this.flowConfigDao != null) {
            return this.flowConfigDao;
        } else {
            synchronized(this) {
                if (this.flowConfigDao == null) {
                    this.flowConfigDao = new FlowConfigDao_Impl(this);
                }

                return this.flowConfigDao;
            }
        }
    }

    /**
     * The spec map argument is never read; only the static branch state decides the result.
     */
    @Override
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // The two branch fields feed each other: this method reads controlSeed and writes
        // controlState, and getRequiredAutoMigrationSpecs does the reverse, so call order changes
        // later results. With controlSeed at 0, next is 55 and controlState becomes 55.
        int next = controlSeed + 55;
        controlState = next % 128;
        // An odd next gives an empty list; an even next gives a one-element list whose single slot
        // is null. With next at 55 the list is empty.
        return (next % 2 == 0 ? 0 : 1) != 0 ? Arrays.asList(new Migration[0]) : Arrays.asList(new Migration[1]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // The returned set is always empty, so no auto-migration spec class is required whatever
        // the branch state.
        HashSet set = new HashSet<>();
        // With controlState at 1, its initial value, next is 16 and controlSeed becomes 16; after
        // getAutoMigrations left it at 55, next is 70 and controlSeed becomes 70. Either way the
        // next getAutoMigrations sees an odd sum, 71 or 125.
        int next = controlState + 15;
        controlSeed = next % 128;
        int parity = next % 2;
        return set;
    }
}
