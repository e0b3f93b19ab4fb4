package com.elrania.mshk.picker.wheelpicker.contract;

import java.util.List;

/**
 * Supplies the data of up to three linked wheels: each level's list depends on the positions
 * chosen in the levels before it.
 */
public interface LinkageProvider {

	boolean firstLevelVisible();

	boolean thirdLevelVisible();

	List<?> provideFirstData();

	List<?> linkageSecondData(int firstIndex);

	List<?> linkageThirdData(int firstIndex, int secondIndex);

	int findFirstIndex(Object firstValue);

	int findSecondIndex(int firstIndex, Object secondValue);

	int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue);

}
