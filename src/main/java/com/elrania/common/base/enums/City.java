/*
 * Enumerates supported cities, regions and countries, each with a Chinese display name, an
 * optional zone string taken from CityZone and an optional longitude/latitude bounding box in
 * degrees. The static lookups scan values() in declaration order and match by display name, by
 * constant name or by zone, the zone lookups returning a set of constants or a list of labels.
 * Constants with no zone or no box carry null, so callers reading the getters must check for null
 * before unboxing.
 */
package com.elrania.common.base.enums;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each box is given as minLng, maxLng, minLat, maxLat; for SHENZHEN it spans longitude 113.732724
 * to 114.623612 and latitude 22.400247 to 22.86059. MEIXI, OTHER and UNLIMITED have all four
 * bounds null.
 */
public enum City {
    BEIJING("北京", CityZone.JINGJINJI, 115.422051D, 117.383319D, 39.455766D, 40.978643D),
    SHANGHAI("上海", CityZone.JIANGZHEHU, 120.878948D, 121.972320D, 30.690742999999998D, 31.882906D),
    GUANGZHOU("广州", CityZone.DAWANQU, 112.953002D, 114.054832D, 22.551699D, 23.9323D),
    SHENZHEN("深圳", CityZone.DAWANQU, 113.732724D, 114.623612D, 22.400247D, 22.86059D),
    CHENGDU("成都", CityZone.CHUANYU, 102.992016D, 104.890132D, 30.092325D, 31.43531D),
    HANGZHOU("杭州", CityZone.JIANGZHEHU, 118.339816D, 120.714039D, 29.188589D, 30.561186D),
    CHONGQING("重庆", CityZone.CHUANYU, 105.317233D, 110.158904D, 28.164785D, 32.20341D),
    WUHAN("武汉", CityZone.WUHAN, 113.703027D, 115.074816D, 29.971927D, 31.359976D),
    XIAN("西安", CityZone.XIAN, 107.658347D, 109.824019D, 33.696001D, 34.741572D),
    SUZHOU("苏州", CityZone.JIANGZHEHU, 119.913755D, 121.382318D, 30.76106D, 32.047882D),
    TIANJIN("天津", CityZone.JINGJINJI, 116.702361D, 118.029689D, 38.555353D, 40.231457D),
    NANJING("南京", CityZone.JIANGZHEHU, 118.357961D, 119.235608D, 31.230228999999998D, 32.616400999999996D),
    CHANGSHA("长沙", CityZone.CHANGSHA, 111.891801D, 114.250461D, 27.851039D, 28.663667D),
    ZHENGZHOU("郑州", null, 112.714795D, 114.206023D, 34.26745D, 34.980772D),
    DONGGUAN("东莞", CityZone.DAWANQU, 113.516427D, 114.255496D, 22.656572999999998D, 23.143103999999997D),
    QINGDAO("青岛", null, 119.510618D, 121.060081D, 35.584016D, 37.148074D),
    SHENYANG("沈阳", null, 122.42040499999999D, 123.806114D, 41.197908D, 43.036795D),
    HEFEI("合肥", null, 116.682393D, 117.967003D, 30.94856D, 32.616613D),
    FOSHAN("佛山", CityZone.DAWANQU, 112.38693D, 113.387892D, 22.645263D, 23.574952D),
    WUXI("无锡", CityZone.JIANGZHEHU, 119.51401D, 120.600046D, 31.110909D, 31.995931D),
    NINGBO("宁波", CityZone.JIANGZHEHU, 120.87858D, 122.274849D, 28.856588D, 30.404594D),
    KUNMING("昆明", CityZone.CHUANYU, 102.168339D, 103.668983D, 24.390532D, 26.544846999999997D),
    DALIAN("大连", null, 120.971313D, 123.523093D, 38.602212D, 40.20289D),
    FUZHOU("福州", CityZone.MINTAIQU, 118.375978D, 120.511399D, 25.274959D, 26.638194D),
    XIAMEN("厦门", CityZone.MINTAIQU, 117.882215D, 118.409671D, 24.422926D, 24.906481D),
    HAERBIN("哈尔滨", null, 125.678726D, 130.232576D, 44.060072999999996D, 46.669211999999995D),
    JINAN("济南", null, 116.216411D, 117.968197D, 35.992101999999996D, 37.533925D),
    WENZHOU("温州", CityZone.JIANGZHEHU, 119.621921D, 121.268466D, 27.045427999999998D, 28.614974999999998D),
    NANNING("南宁", CityZone.DAWANQU, 107.324739D, 109.618207D, 22.213406D, 24.033756999999998D),
    CHANGCHUN("长春", null, 124.009425D, 127.080423D, 43.159106D, 45.246002D),
    QUANZHOU("泉州", CityZone.MINTAIQU, 117.550726D, 119.043433D, 24.374399999999998D, 25.939496D),
    SHIJIAZHUANG("石家庄", CityZone.JINGJINJI, 113.516854D, 115.477376D, 37.441257D, 38.76305D),
    GUIZHOU("贵阳", CityZone.CHUANYU, 106.119203D, 107.274661D, 26.188271D, 27.358957D),
    NANCHANG("南昌", CityZone.JIANGZHEHU, 115.434909D, 116.560825D, 28.160677999999997D, 29.148391999999998D),
    JINHUA("金华", CityZone.JIANGZHEHU, 119.216736D, 120.777572D, 28.516305D, 29.682862999999998D),
    CHANGZHOU("常州", CityZone.JIANGZHEHU, 119.135578D, 120.200876D, 31.154526999999998D, 32.061068999999996D),
    NANTONG("南通", CityZone.JIANGZHEHU, 120.19732D, 121.958589D, 31.634149D, 32.714364D),
    JIAXING("嘉兴", CityZone.JIANGZHEHU, 120.291089D, 121.335741D, 30.266024D, 31.032404D),
    TAIYUAN("太原", null, 111.508791D, 113.144529D, 37.45698D, 38.417955D),
    XUZHOU("徐州", CityZone.JIANGZHEHU, 116.35687999999999D, 118.672573D, 33.712266D, 34.940684D),
    HUIZHOU("惠州", CityZone.DAWANQU, 113.812522D, 115.421631D, 22.403256D, 23.962946D),
    ZHUHAI("珠海", CityZone.DAWANQU, 113.079245D, 114.318751D, 21.809088D, 22.480296D),
    ZHONGSHAN("中山", CityZone.DAWANQU, 113.152432D, 113.629387D, 22.20581D, 22.776212D),
    TAIZHOU("台州", CityZone.JIANGZHEHU, 120.285646D, 121.938648D, 28.015922999999997D, 29.346636D),
    YANTAI("烟台", null, 119.550673D, 121.929127D, 36.261779D, 38.399452D),
    NANZHOU("兰州", null, 102.599681D, 104.574934D, 35.572375D, 36.998470D),
    SHAOXING("绍兴", CityZone.JIANGZHEHU, 119.886438D, 121.226945D, 29.226996999999997D, 30.291643999999998D),
    HAIKOU("海口", null, 110.125515D, 110.709051D, 19.526069D, 20.084844D),
    YANGZHOU("扬州", CityZone.JIANGZHEHU, 119.004648D, 119.907041D, 32.220838D, 33.413940D),

    ZHONGGUOXIANGGANG("中国香港", CityZone.DAWANQU, 113.817101D, 114.502402D, 22.136699D, 22.5683D),
    ZHONGGUOAOMEN("中国澳门", CityZone.DAWANQU, 113.529631D, 113.598477D, 22.109875D, 22.216908D),
    ZHONGGUOTAIWAN("中国台湾", CityZone.MINTAIQU, 120.031590D, 123.688426D, 22.033913D, 25.928690D),

    MEIXI("美西", CityZone.BEIMEI, null, null, null, null),
    /**
     * This box runs from longitude -179.141251 to 179.778488 and latitude -0.389005 to 71.345917,
     * so almost any longitude falls inside it.
     */
    MEIDONG("美东", CityZone.BEIMEI, -179.141251D, 179.778488D, -0.389005D, 71.345917D),
    YINGGUO("英国", CityZone.OUZHOU, -8.650666D, 1.759D, 49.169834D, 60.845806D),
    XINGJIAPO("新加坡", CityZone.XINJIAPO, 103.638275D, 104.090057D, 1.1640279999999998D, 1.4712779999999999D),
    RIBEN("日本", null, 122.93853D, 153.98523D, 24.036472D, 45.52314D),
    AODALIYA("澳大利亚", null, 112.911057D, 159.111282D, -54.778277D, -9.182138D),
    DEGUO("德国", CityZone.OUZHOU, 5.865638D, 15.038861D, 47.275776D, 55.049027D),
    FAGUO("法国", CityZone.OUZHOU, -109.233292D, 9.553333D, 10.282069D, 51.092804D),
    JIANADA("加拿大", CityZone.BEIMEI, -141D, -52.636292D, 41.708294D, 83.108276D),

    OTHER("其他", null, null, null, null, null),
    UNLIMITED("不限", null, null, null, null, null);

    private final String description;
    /**
     * Holds one of the CityZone strings or null; constants with a null zone can't be returned by
     * the zone lookups, since they call equals on the argument and equals(null) is false.
     */
    private final String zone;
    /**
     * Bounds are boxed Doubles so a constant can leave them null; auto-unboxing one of those null
     * bounds throws NullPointerException.
     */
    private final Double minLng;
    private final Double maxLng;
    private final Double minLat;
    private final Double maxLat;

    public String getDescription() {
        return description;
    }

    public Double getMinLng() {
        return minLng;
    }

    public Double getMaxLng() {
        return maxLng;
    }

    public Double getMinLat() {
        return minLat;
    }

    public Double getMaxLat() {
        return maxLat;
    }

    public String getZone() {
        return zone;
    }

    City(String description,
         String zone,
         Double minLng,
         Double maxLng,
         Double minLat,
         Double maxLat) {
        this.description = description;
        this.zone = zone;
        this.minLng = minLng;
        this.maxLng = maxLng;
        this.minLat = minLat;
        this.maxLat = maxLat;
    }

    /**
     * Returns the first constant, in declaration order, whose Chinese description equals cityName
     * exactly, or null for a null or unmatched name. Labels and constant names can differ: passing
     * 贵阳 yields GUIZHOU.
     */
    public static City fetchCityByName(String cityName) {
        if (cityName == null) {
            return null;
        }
        for (City city : City.values()) {
            if (cityName != null && cityName.equals(city.getDescription())) {
                return city;
            }
        }
        return null;
    }

    /**
     * Matches code against the constant name with case-sensitive equals, so BEIJING matches but
     * beijing gives null, as does a null code after a full scan. Unlike Enum.valueOf it never
     * throws on an unknown name.
     */
    public static City fetchCityByCode(String code) {
        for (City city : City.values()) {
            if (code != null && code.equals(city.name())) {
                return city;
            }
        }
        return null;
    }

    /**
     * Collects every constant whose zone equals the argument; a null or unknown zone gives an
     * empty, mutable HashSet rather than null. For example CityZone.MINTAIQU yields FUZHOU,
     * XIAMEN, QUANZHOU and ZHONGGUOTAIWAN, in unspecified order.
     */
    public static Set<City> fetchCityByZone(String zone) {
        Set<City> set = new HashSet<>();
        for (City city : City.values()) {
            if (zone != null && zone.equals(city.getZone())) {
                set.add(city);
            }
        }
        return set;
    }

    /**
     * Same filter as fetchCityByZone but collects descriptions; the HashSet drops duplicate labels
     * and the ArrayList copy keeps HashSet iteration order, which is unspecified, so callers must
     * not expect declaration order.
     */
    public static List<String> fetchCityDescriptionByZone(String zone) {
        Set<String> set = new HashSet<>();
        for (City city : City.values()) {
            if (zone != null && zone.equals(city.getZone())) {
                set.add(city.getDescription());
            }
        }
        return new ArrayList<>(set);
    }

    /**
     * Prints each distinct zone value once; the output includes null because several constants
     * have no zone.
     */
    public static void main(String[] args) {
        Set<String> set = new HashSet<>();
        for (City city : City.values()) {
            set.add(city.getZone());
        }
        System.out.println(set);
    }


}
