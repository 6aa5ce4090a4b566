package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.modules.exceptions.InvalidModuleOrderException;
import com.telrofen.welcome_sdk.modules.exceptions.MissingModuleException;

import java.io.Serializable;
import java.util.List;

/**
 * One step of an onboarding flow. Each module checks its place among the flow's modules; a screen
 * receives its module in its intent.
 */
@Keep
public abstract class BaseModule implements Serializable {
    private final Modules moduleType;

    protected BaseModule(Modules moduleType) {
        this.moduleType = moduleType;
    }

    public Modules getModuleType() {
        return moduleType;
    }

    /**
     * Throws a ModuleConfigurationException when this module can't run at its place in the flow.
     */
    public void verifyConfiguration(List<Modules> orderedModuleTypes) {
    }

    protected final void verifyIfAfter(List<Modules> orderedModuleTypes, Modules required) {
        if (!orderedModuleTypes.contains(required)) {
            throw new MissingModuleException();
        }
        if (orderedModuleTypes.indexOf(required) > orderedModuleTypes.indexOf(moduleType)) {
            throw new InvalidModuleOrderException();
        }
    }

    protected final void verifyIfAfterEither(List<Modules> orderedModuleTypes, Modules first, Modules second) {
        int own = orderedModuleTypes.indexOf(moduleType);
        int firstIndex = orderedModuleTypes.indexOf(first);
        int secondIndex = orderedModuleTypes.indexOf(second);
        if (firstIndex < 0 && secondIndex < 0) {
            throw new MissingModuleException();
        }
        if (!(firstIndex >= 0 && firstIndex < own) && !(secondIndex >= 0 && secondIndex < own)) {
            throw new InvalidModuleOrderException();
        }
    }

    protected final void verifyNotAfter(List<Modules> orderedModuleTypes, Modules other) {
        int otherIndex = orderedModuleTypes.indexOf(other);
        if (otherIndex >= 0 && otherIndex < orderedModuleTypes.indexOf(moduleType)) {
            throw new InvalidModuleOrderException();
        }
    }

    protected final void verifyNotTogether(List<Modules> orderedModuleTypes, Modules other) {
        if (orderedModuleTypes.contains(other)) {
            throw new InvalidModuleOrderException();
        }
    }

    protected final void verifyAddAndProcessDataNotAfterApprove(List<Modules> orderedModuleTypes) {
        verifyNotAfter(orderedModuleTypes, Modules.USER_APPROVAL);
    }
}
