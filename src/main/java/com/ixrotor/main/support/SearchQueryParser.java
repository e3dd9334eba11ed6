/*
 * Turns listing-search deep links into a PropertySearchQueryModel and reads area bounds back out
 * of such links. Query parameters are mapped one by one onto an existing model, converting prices
 * and areas through the currency and area repositories and resolving locations and agencies. Path
 * segments are mapped onto a new model: segments before the buy or rent token name property types
 * or a location slug, and later segments are name:value filters. The area helpers parse the last
 * path segment of a URL in the form name:min-max or name:min+ and round the bound they pick.
 */
package com.ixrotor.main.support;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ixrotor.main.constants.PropertyConstants;
import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.MapSearchQueryHelperBase;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.common.enums.CompletionStatusEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.ConverstionUtils;
import com.talrinia.common.util.Logger;
import com.talrinia.locations.LocationsRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class SearchQueryParser extends MapSearchQueryHelperBase {


    /**
     * QUERY STRING SECTION
     **/

    /**
     * For a listing search
     **/
    private static String PRICE_MIN = "price_min";
    private static String RENT_FREQUENCY = "rent_frequency";
    private static String PRICE_MAX = "price_max";
    private static String AREA_MIN = "area_min";
    private static String AREA_MAX = "area_max";
    private static String BEDS_IN = "beds_in";
    private static String BATHS_IN = "baths_in";
    private static String LOCATIONS = "locations";
    private static String LOCATION_IDS = "location_ids";
    /**
     * KEYWORDS carries a comma-separated list and KEYWORDS_Q a space-separated one; both write the
     * same keywords field.
     */
    static final String KEYWORDS = "keywords";
    static final String KEYWORDS_Q = "q";
    private static String AGENCY = "agent_id";
    /**
     * Accepted values of completion_status; any other value is ignored.
     */
    static final String READY = "ready";
    static final String OFF_PLAN = "off-plan";
    static final String COMPLETION_STATUS = "completion_status";


    /**
     * SORT LISTING
     */
    private static String SORT = "sort";
    /**
     * Accepted sort values; setSort maps each one to the model's hyphenated form.
     */
    private static String DATE_DESC = "date_desc";
    private static String PRICE_ASC = "price_asc";
    private static String PRICE_DESC = "price_desc";

    /**
     * PATH SECTION
     **/

    private static String BUY = "buy";
    /**
     * BUY and RENT mark where type and location segments end; the filter tokens prefix name:value
     * segments.
     */
    private static String RENT = "rent";
    private static String STUDIO = "studio";
    private static String PRICE = "price";
    private static String BEDROOMS = "bedrooms";
    private static String BATHROOMS = "bathrooms";
    private static String BUILDING_SIZE = "building_size";
    private static String LAND_SIZE = "land_size";
    /**
     * Positions within a string split on ':' or '-', so part 0 is the name or lower bound and part
     * 1 the value or upper bound.
     */
    private static int INDEX_0_SEGMENT = 0;
    private static int INDEX_1_SEGMENT = 1;

    /**
     * QUERY STRING SECTION
     **/

    @Override
    public void mapSearchQueryModelForQueryString(Context context, CurrencyRepository currencyRepository, AreaRepository areaRepository, PropertySearchQueryModel propertySearchQueryModel, LocationsRepository locationsRepository, AgencyRepository agencyRepository, BaseFilterConstrainsts filterConstrainsts, Uri uri, String deeplink) {
        // Walks every query parameter once and writes the ones it knows into the given model,
        // ignoring unknown names. Beds, baths and locations are appended to lists already in the
        // model, while the other fields are overwritten.
        Set<String> queryNames = uri.getQueryParameterNames();

        for (String queryNameIndex : queryNames) {
            String value = uri.getQueryParameter(queryNameIndex);
            // Parameters with an empty name or value are skipped, so ?price_min= leaves the price
            // untouched.
            if (queryNameIndex.isEmpty() || value == null || value.isEmpty())
                continue;

            if (queryNameIndex.equals(PRICE_MIN)) {
                // Prices are converted from the default currency unit to the selected one; a
                // non-numeric value makes Double.parseDouble throw, and nothing in this method
                // catches it.
                propertySearchQueryModel.setPriceMin(getConvertedPrice(value, currencyRepository));
            } else if (queryNameIndex.equals(RENT_FREQUENCY)) {
                propertySearchQueryModel.setFrequency(value);
            } else if (queryNameIndex.equals(PRICE_MAX)) {
                propertySearchQueryModel.setPriceMax(getConvertedPrice(value, currencyRepository));
            } else if (queryNameIndex.equals(AREA_MIN)) {
                // Area bounds go through getArea, which converts the number and also resets the
                // model's area unit.
                propertySearchQueryModel.setAreaMin(getArea(areaRepository, value, propertySearchQueryModel));
            } else if (queryNameIndex.equals(AREA_MAX)) {
                propertySearchQueryModel.setAreaMax(value);
                propertySearchQueryModel.setAreaMax(getArea(areaRepository, value, propertySearchQueryModel));
            } else if (queryNameIndex.equals(BEDS_IN)) {
                // beds_in=1,2 appends "1" and "2" to the beds list; baths_in works the same way on
                // the baths list.
                String[] beds = value.split(",");
                for (int i = 0; i < beds.length; i++)
                    propertySearchQueryModel.getBeds().add(beds[i]);
            } else if (queryNameIndex.equals(BATHS_IN)) {
                String[] beds = value.split(",");
                for (int i = 0; i < beds.length; i++)
                    propertySearchQueryModel.getBaths().add(beds[i]);
            } else if (queryNameIndex.equals(LOCATIONS) || queryNameIndex.equals(LOCATION_IDS)) {
                // Both parameter names take a comma-separated list of location slugs.
                mapSearchQueryModelForLocation(context, propertySearchQueryModel, locationsRepository, value);
            } else if (queryNameIndex.equals(KEYWORDS)) {
                String[] keywords = value.split(",");
                // Arrays.asList returns a fixed-size list, so this keywords list cannot be added
                // to later.
                propertySearchQueryModel.setKeywords(Arrays.asList(keywords));
            } else if (queryNameIndex.equals(AGENCY)) {
                mapSearchQueryModelForAgency(propertySearchQueryModel, agencyRepository, value);
            } else if (queryNameIndex.equals(COMPLETION_STATUS)) {
                // Only the exact strings ready and off-plan are recognised, and the enum value is
                // stored, not the raw text.
                if (value.equals(READY)) {
                    propertySearchQueryModel.setCompletionStatus(CompletionStatusEnum.READY.getValue());
                } else if (value.equals(OFF_PLAN)) {
                    propertySearchQueryModel.setCompletionStatus(CompletionStatusEnum.OFF_PLAN.getValue());
                }

            } else if (queryNameIndex.equals(SORT)) {
                setSort(value, propertySearchQueryModel);
            } else if (queryNameIndex.equals(KEYWORDS_Q)) {
                // q consisting only of spaces splits into an empty array, so the length check
                // keeps any keywords already set; otherwise the words replace them in a growable
                // list. When both keywords and q are present, whichever is handled later wins.
                String[] keywords = value.split(" ");
                if (keywords.length > 0) {
                    propertySearchQueryModel.setKeywords(new ArrayList<String>(Arrays.asList(keywords)));
                }
            }
        }
    }

    /**
     * This method will set sort value to search query model
     *
     * @param value   Sort value
     * @param psqModel SearchQueryModel
     */
    private void setSort(String value, PropertySearchQueryModel psqModel) {
        // An unknown value leaves the sort unchanged; each known value maps to a hyphenated form
        // ending in '-'.
        if (value.equals(DATE_DESC))
            psqModel.setSort("date-desc-");
        else if (value.equals(PRICE_ASC))
            psqModel.setSort("price-asc-");
        else if (value.equals(PRICE_DESC))
            psqModel.setSort("price-desc-");
    }


    /**
     * Skips the first two slugs and joins the rest, each with a leading slash: ["a","b","c","d"]
     * gives "/c/d", and two or fewer slugs give an empty key. A location found for the key is
     * appended to the model's list; a miss changes nothing.
     */
    private void setLocationByKey(List<String> slugs, PropertySearchQueryModel mapQueryModel, LocationsRepository locationRepo) {
        StringBuilder locationKey = new StringBuilder();
        for (int i = 2; i < slugs.size(); i++) {
            locationKey.append("/").append(slugs.get(i));
        }

        LocationInfo info = locationRepo.getLocationByLocKey(locationKey.toString());
        if (info != null) {
            mapQueryModel.getLocationList().add(info);
        }
    }

    /**
     * This method will set property purpose in SearchQueryModel
     *
     * @param purpose  Purpose segment
     * @param psqModel Model to set purpose to
     */
    private void setPropertyPurpose(String purpose, PropertySearchQueryModel psqModel) {
        // Any purpose containing "buy" means for sale; every other value, "rent" included, means
        // to rent.
        if (purpose.contains(BUY))
            psqModel.setPurpose(PurposeEnum.for_sale.getValue());
        else
            psqModel.setPurpose(PurposeEnum.to_rent.getValue());
    }

    /**
     * This method will parse the beds value seperated by , and set the LinkedList of beds
     *
     * @param bedsWithComma Beds value seperated by ,
     * @param psqModel      model to set the value
     */
    private void setBedsArray(String bedsWithComma, PropertySearchQueryModel psqModel) {
        // Replaces the beds list as a whole instead of appending; the LinkedList copy keeps it
        // growable.
        String[] beds = bedsWithComma.split(",");
        LinkedList<String> listLang1 = new LinkedList<>(Arrays.asList(beds));
        psqModel.setBeds(listLang1);
    }


    private int getPropertyTypeStartIndex(String[] propertyTypes) {
        // Returns the index just past the last element containing "studio" or "bedroom", or 0 when
        // none does: ["villa","3-bedroom","pool"] gives 2.
        int startIndex = 0;
        for (int i = 0; i < propertyTypes.length; i++) {
            if (propertyTypes[i].contains("studio") || propertyTypes[i].contains("bedroom")) {
                startIndex = (i + 1);
            }
        }
        return startIndex;
    }

    /**
     * This method will add the locations matching the given slugs to the search query model's LocationList
     *
     * @param locations locations separated with ","
     */
    private void mapSearchQueryModelForLocation(Context context, PropertySearchQueryModel psq, LocationsRepository locationsRepo, String locations) {

        // Blank input sends an empty slug list to the repository.
        List<String> locationsSyncBlockList = new ArrayList<>();
        if (!TextUtils.isEmpty(locations))
            locationsSyncBlockList.addAll(Arrays.asList(locations.split(",")));

        // fetch data in sync thread
        List<LocationInfo> list = locationsRepo.getLocationFromAlgoliaBySlugSync(locationsSyncBlockList);

        // Found locations are appended after any already in the model; a null or empty result
        // leaves the list unchanged.
        if (list != null && list.size() > 0)
            psq.getLocationList().addAll(list);
    }


    /**
     * THIS METHOD WILL CONVERT THE SEGMENTS TO SEARCH QUERY MODEL SERACHQUERYMODEL
     **/

    @Override
    public PropertySearchQueryModel mapSearchQueryModelForSegements(Context context, List<String> segements, PropertyTypesRepository propertyTypesRepository, LocationsRepository locationRepository, AreaRepository areaRepository, String deeplink) {
        // Builds a new model from the path segments. For example,
        // ["apartments","city","district","buy","bedrooms:2,3","price:1000-5000"] gives firstIndex
        // 3; "apartments" becomes the type if the repository knows it, "city" and "district" build
        // the slug "/city/district", the segment "buy" triggers the lookup of that slug, then beds
        // get "2" and "3", and price gets min 1000 and max 5000.
        PropertySearchQueryModel psqModel = new PropertySearchQueryModel();
        int firstIndex = -1;

        // buy / rent checking
        if (segements.contains(BUY)) {
            // When both buy and rent are present, buy wins. With neither, indexOf gives -1 and the
            // purpose falls to rent, so every segment is treated as a filter.
            firstIndex = segements.indexOf(BUY);
            setPropertyPurpose(BUY, psqModel); //set the purpose property
        } else {
            firstIndex = segements.indexOf(RENT);
            setPropertyPurpose(RENT, psqModel); //set the purpose property
        }

        // A rent search that has no frequency defaults to yearly.
        if(psqModel.getFrequency().isEmpty() && psqModel.getPurpose().equals(PurposeEnum.to_rent.getValue()))
            psqModel.setFrequency("yearly");

        //parsing segement for loop
        LocationInfo info = null;
        // Collects the non-type segments before the purpose token into a slug such as
        // "/city/district"; it is set to null once looked up, which ends collection.
        StringBuilder clocationSlug = new StringBuilder();
        for (int i = 0; i < segements.size(); i++) {
            String segement = segements.get(i);
            if (i < firstIndex) { //index of buy or rent
                // Each matching type overwrites the previous one. The parent id takes this type's
                // id while none is set yet, or whenever this type's parent id is 1.
                PropertyTypeInfo type = propertyTypesRepository.getPropertyTypeByNameSync(segement);
                if (type != null) {
                    psqModel.setPropertyType(type);
                    if (psqModel.getTypeParentId() == 0 || type.getParentId() == 1)
                        psqModel.setTypeParentId(type.getTypeId());
                } else {
                    if (clocationSlug != null) {
                        clocationSlug.append("/").append(segement);
                    } else {
                        info = locationRepository.getLocationByLocKey(segement);
                        if (info != null) {
                            psqModel.setLocationList(new ArrayList<LocationInfo>());
                            psqModel.getLocationList().add(info);
                        }
                    }
                }
            } else {

                // The first segment at or after the purpose token, normally the buy or rent token
                // itself, triggers the location lookup and is not parsed as a filter; a found
                // location replaces the model's location list.
                if (clocationSlug != null && clocationSlug.length() > 0) {
                    info = locationRepository.getLocationByLocKey(clocationSlug.toString());
                    if (info != null) {
                        psqModel.setLocationList(new ArrayList<LocationInfo>());
                        psqModel.getLocationList().add(info);
                    }
                    clocationSlug = null;
                } else {

                    //segement for bedrooms
                    if (segement.startsWith(BEDROOMS)) {
                        // bedrooms:2,3 adds "2" and "3"; a segment without a colon adds nothing.
                        String[] beds = segement.split(":");
                        if (beds.length > 1) {
                            String[] bedrooms = beds[INDEX_1_SEGMENT].split(",");
                            for (int index = 0; index < bedrooms.length; index++)
                                psqModel.getBeds().add(bedrooms[index]);
                        }
                    }
                    //segement for bathrooms
                    else if (segement.startsWith(BATHROOMS)) {
                        String[] beds = segement.split(":");
                        if (beds.length > 1) {
                            String[] bathrooms = beds[INDEX_1_SEGMENT].split(",");
                            for (int index = 0; index < bathrooms.length; index++)
                                psqModel.getBaths().add(bathrooms[index]);
                        }
                    }

                    //segement for price
                    else if (segement.startsWith(PRICE)) {
                        // price:500+ sets min "500" and max "0", and price:100-900 sets min 100
                        // and max 900; a single value without '+' sets nothing. Unlike
                        // query-string prices, these values are stored as text without currency
                        // conversion.
                        String[] price = segement.split(":");
                        if (price.length > 1) {
                            String[] value = price[INDEX_1_SEGMENT].split("-");
                            if (value.length == 1) {
                                if (value[INDEX_0_SEGMENT].contains("+")) {
                                    psqModel.setPriceMin(value[INDEX_0_SEGMENT].replace("+", ""));
                                    psqModel.setPriceMax("0");
                                }
                            } else if (value.length > 1) {
                                psqModel.setPriceMin(value[INDEX_0_SEGMENT]);
                                psqModel.setPriceMax(value[INDEX_1_SEGMENT]);
                            }
                        }
                    }

                    //segement for building size
                    else if (segement.startsWith(BUILDING_SIZE)) {
                        // Building size and land size fill the same area fields, so when both are
                        // present the later segment wins.
                        getAreaRangeFromSegment(segement, psqModel, areaRepository);
                    } else if (segement.startsWith(LAND_SIZE)) {
                        getAreaRangeFromSegment(segement, psqModel, areaRepository);
                    }
                }
            }
        }

        return psqModel;
    }

    /**
     * Follows the same rules as price: x+ gives min x converted and max 0.0, a-b gives both bounds
     * converted, and any part after the second is ignored.
     */
    private void getAreaRangeFromSegment(String segement, PropertySearchQueryModel psqModel, AreaRepository areaRepository) {
        String[] area = segement.split(":");
        if (area.length > 1) {
            String[] areaVal = area[INDEX_1_SEGMENT].split("-");
            if (areaVal.length == 1) {
                if (areaVal[INDEX_0_SEGMENT].contains("+")) {
                    psqModel.setAreaMin(getArea(areaRepository, areaVal[INDEX_0_SEGMENT].replace("+", ""), psqModel));
                    psqModel.setAreaMax(0.0);
                }
            } else if (areaVal.length > 1) {
                psqModel.setAreaMin(getArea(areaRepository, areaVal[INDEX_0_SEGMENT], psqModel));
                psqModel.setAreaMax(getArea(areaRepository, areaVal[INDEX_1_SEGMENT], psqModel));
            }
        }
    }

    private String getArea(AreaRepository areaRepository, String area, PropertySearchQueryModel psqModel) {
        // Sets the model's unit to the deeplink default, converts the number from the repository's
        // start default unit to its selected default unit, and then leaves the model on the
        // selected unit. A non-numeric area makes parseDouble throw to the caller.
        psqModel.setAreaInfo(areaRepository.getAreaUnitByShortTitle(PropertyConstants.DEFAULT_DEEPLINK_AREA_UNIT));  //default deeplink area units.
        area = ConverstionUtils.getConvertedArea(areaRepository.getStratDefaultAreaUnit(), areaRepository.getDefaultSelectedAreaUnit(), Double.parseDouble(area), 0);
        psqModel.setAreaInfo(areaRepository.getDefaultSelectedAreaUnit());
        return area;
    }

    @Override
    public String getConvertedPrice(String price, CurrencyRepository currencyRepository) {
        // Converts from the default currency unit to the selected one; a parse error propagates to
        // the caller.
        return ConverstionUtils.getConvertedPrice(currencyRepository.getDefaultCurrencyUnit(), currencyRepository.getSelectedCurrencyUnit(), Double.parseDouble(price), 0);
    }

    @Override
    public double getMaxDecimalplaced(double quantityValue, String value) {
        // Reads the upper bound from the URL's last segment (area:100-250 gives 250, area:300+
        // gives 300) and rounds quantityValue to the number of decimals getDecimalPlaces picks.
        // With no bound, or on any exception, quantityValue comes back unchanged.
        try {
            String qVal = null;
            String[] areaSegment = Uri.parse(value).getLastPathSegment().split(":");
            if (areaSegment.length > 1) {
                String[] range = areaSegment[1].split("-");
                if (range.length > 1) {
                    qVal = range[1];
                } else if (range.length == 1) {
                    qVal = range[0].replace("+", "");
                }
            }

            if (TextUtils.isEmpty(qVal))
                return quantityValue;
            else
                return  Double.parseDouble(String.format(Locale.US, "%.0"+getDecimalPlaces(Math.abs(Double.valueOf(qVal)), quantityValue) +"f", quantityValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return quantityValue;
    }

    @Override
    public float getAreaValueMax(String url) {
        // Returns the upper bound as a float, with x+ counting as x; a segment without a colon
        // gives 0.
        Uri mapUri = Uri.parse(url);
        String path = mapUri.getLastPathSegment();
        String value = null;
        String[] areaSegment = path.split(":");
        if (areaSegment.length > 1) {
            String[] range = areaSegment[1].split("-");
            if (range.length > 1) {
                value = range[1];
            } else if (range.length == 1) {
                value = range[0].replace("+", "");
            }
        }

        if (value == null) {
            value = "0";
        }

        return Float.parseFloat(value);
    }

    @Override
    public double getAreaValueMaxDouble(double quantityValue, String value) {
        try {
            String qVal = null;
            // Unlike getMaxDecimalplaced, this rounds the bound taken from the URL, and
            // quantityValue only helps choose the decimals; any exception yields 0.
            String[] areaSegment = Uri.parse(value).getLastPathSegment().split(":");
            if (areaSegment.length > 1) {
                String[] range = areaSegment[1].split("-");
                if (range.length > 1) {
                    qVal = range[1];
                } else if (range.length == 1) {
                    qVal = range[0].replace("+", "");
                }
            }

            if (TextUtils.isEmpty(qVal))
                return quantityValue;
            else
                return Double.parseDouble(String.format(Locale.US, "%.0"+getDecimalPlaces(Math.abs(Double.valueOf(qVal)), quantityValue) +"f", Double.valueOf(qVal)));
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
        }
        return 0;
    }

    @Override
    public long getAreaValueMaxRounded(double quantityValue, String value) {
        try {
            String qVal = null;
            // Rounds the URL's upper bound to the chosen number of decimals and then to the
            // nearest long: 12.6 with one decimal gives "12.6" and then 13. No bound, or an
            // exception, gives 0.
            String[] areaSegment = Uri.parse(value).getLastPathSegment().split(":");
            if (areaSegment.length > 1) {
                String[] range = areaSegment[1].split("-");
                if (range.length > 1) {
                    qVal = range[1];
                } else if (range.length == 1) {
                    qVal = range[0].replace("+", "");
                }
            }

            if (TextUtils.isEmpty(qVal))
                return 0;
            else
                return Math.round(Double.parseDouble(String.format(Locale.US, "%.0"+getDecimalPlaces(Double.valueOf(qVal), quantityValue) +"f", Double.valueOf(qVal))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public float getAreaValueMin(String url) {
        // Only an a-b range has a lower bound; x+ or a bare value gives 0.
        Uri mapUri = Uri.parse(url);
        String path = mapUri.getLastPathSegment();
        String value = null;
        String[] areaSegment = path.split(":");
        if (areaSegment.length > 1) {
            String[] range = areaSegment[1].split("-");
            if (range.length > 1) {
                value = range[0];
            }
        }

        if (value == null) {
            value = "0";
        }

        return Float.parseFloat(value);
    }

    @Override
    public double getAreaValueMinDouble(double quantityValue, String value) {
        try {
            String qVal = null;
            // Rounds the lower bound to the chosen decimals. No lower bound gives 0, while an
            // exception returns quantityValue.
            String[] areaSegment = Uri.parse(value).getLastPathSegment().split(":");
            if (areaSegment.length > 1) {
                String[] range = areaSegment[1].split("-");
                if (range.length > 1) {
                    qVal = range[0];
                }
            }

            if (TextUtils.isEmpty(qVal))
                return 0;
            else
                return Double.parseDouble(String.format(Locale.US, "%.0"+getDecimalPlaces(Double.valueOf(qVal), quantityValue) +"f", Double.valueOf(qVal)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return quantityValue;
    }

    @Override
    public long getAreaValueMinRounded(double quantityValue, String value) {
        String qVal = null;
        // There is no try block here, so a URL without a path segment or with a non-numeric bound
        // throws to the caller.
        String[] areaSegment = Uri.parse(value).getLastPathSegment().split(":");
        if (areaSegment.length > 1) {
            String[] range = areaSegment[1].split("-");
            if (range.length > 1) {
                qVal = range[0];
            }
        }

        if (TextUtils.isEmpty(qVal))
            return 0;
        else
            return Math.round(Double.parseDouble(String.format(Locale.US, "%.0"+getDecimalPlaces(Double.valueOf(qVal), quantityValue) +"f", Double.valueOf(qVal))));
    }

    @Override
    public double getMinDecimalplaced(double quantityValue, String value) {
        try {
            String qVal = null;
            // Mirrors getMaxDecimalplaced for the lower bound: it rounds quantityValue, and falls
            // back to it unchanged when the URL has no a-b range or anything throws.
            String[] areaSegment = Uri.parse(value).getLastPathSegment().split(":");
            if (areaSegment.length > 1) {
                String[] range = areaSegment[1].split("-");
                if (range.length > 1) {
                    qVal = range[0];
                }
            }

            if (TextUtils.isEmpty(qVal))
                return quantityValue;
            else
                return Double.parseDouble(String.format(Locale.US, "%.0"+getDecimalPlaces(Math.abs(Double.valueOf(qVal)), quantityValue) +"f", quantityValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return quantityValue;
    }
}
