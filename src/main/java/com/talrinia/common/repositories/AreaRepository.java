package com.talrinia.common.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.model.api6.AreaUnitInfo;

import java.util.List;

/**
 * The area units the app knows, and the one areas are given in: the unit searches and listings
 * use, the one shown by default and the one the API converts from are the same unit here.
 */
public class AreaRepository {

    private final List<AreaUnitInfo> areaUnits;
    private final String defaultUnitShortTitle;

    public AreaRepository(List<AreaUnitInfo> areaUnits, String defaultUnitShortTitle) {
        this.areaUnits = areaUnits;
        this.defaultUnitShortTitle = defaultUnitShortTitle;
    }

    public List<AreaUnitInfo> getAreaUnitList() {
        return areaUnits;
    }

    public LiveData<List<AreaUnitInfo>> getAreaUnitList(MutableLiveData<List<AreaUnitInfo>> areaUnitsLiveData) {
        areaUnitsLiveData.setValue(areaUnits);
        return areaUnitsLiveData;
    }

    /**
     * The unit of that short title ("Sq. M."), or null when none has it.
     */
    public AreaUnitInfo getAreaUnitByShortTitle(String shortTitle) {
        for (AreaUnitInfo unit : areaUnits) {
            if (unit.getShortTitleLang1() != null && unit.getShortTitleLang1().equalsIgnoreCase(shortTitle)) {
                return unit;
            }
        }
        return null;
    }

    public AreaUnitInfo getDefaultSelectedAreaUnit() {
        return getAreaUnitByShortTitle(defaultUnitShortTitle);
    }

    /**
     * The unit areas of searches and listings are given in.
     */
    public AreaUnitInfo getStratDefaultAreaUnit() {
        return getAreaUnitByShortTitle(defaultUnitShortTitle);
    }
}
