/*
 * Pairs each item found in a room with a string resource for its name and a mipmap icon.
 * Declaration order sets values() and ordinal order, so reordering the constants changes any list
 * built by iterating them.
 */
package com.lannovia.panda_android.value;

import com.lannovia.panda_android.R;

/**
 * 房间内的家具
 */

public enum  FurnitureMessage {

    AIR_CONDITION(R.string.furniture_air_condition,R.mipmap.furniture_air_condition),
    BED(R.string.furniture_bed, R.mipmap.furniture_bed),
    DESK(R.string.furniture_desk, R.mipmap.furniture_desk),
    MICROWAVE_OVEN(R.string.furniture_microwave_oven, R.mipmap.furniture_microwave_oven),
    SMART_LOCK(R.string.furniture_smart_lock, R.mipmap.furniture_smart_lock),
    WARDROBE(R.string.furniture_wardrobe,R.mipmap.furniture_wardrobe),
    WASHING_MACHINE(R.string.furniture_washing_machine, R.mipmap.furniture_washing_machine),
    WATER_HEATER(R.string.furniture_water_heater, R.mipmap.furniture_water_heater),
    WIFI(R.string.furniture_wifi, R.mipmap.furniture_wifi);


    private int furnitureNameRes;
    private int furnitureIconRes;

    FurnitureMessage(int furnitureNameRes, int furnitureIconRes) {
        this.furnitureNameRes = furnitureNameRes;
        this.furnitureIconRes = furnitureIconRes;
    }

    public int getFurnitureNameRes() {
        return furnitureNameRes;
    }

    /**
     * Constants are process-wide singletons, so this setter and the icon setter change what every
     * later reader gets until the class is loaded again.
     */
    public void setFurnitureNameRes(int furnitureNameRes) {
        this.furnitureNameRes = furnitureNameRes;
    }

    public int getFurnitureIconRes() {
        return furnitureIconRes;
    }

    public void setFurnitureIconRes(int furnitureIconRes) {
        this.furnitureIconRes = furnitureIconRes;
    }
}
