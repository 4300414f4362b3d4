/*
 * Walks the current directory recursively, then counts lines in every regular .java file found,
 * printing each counted path and the grand total.
 */
package counter;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;

public class Main {
    public static void main(String[] args) throws IOException {
        Path Directory = Paths.get(".");
        ArrayList<Path> files = new ArrayList<>();
        int lines = 0;
        addTree(Directory, files);
        for (int i = 0;i < files.size();i++) {
            // The list also holds directories and other files, so only regular files ending in
            // .java are read.
            if (Files.isRegularFile(files.get(i)) && files.get(i).getFileName().toString().endsWith(".java")) {
                 BufferedReader reader = new BufferedReader(new FileReader(files.get(i).toString()));
                 System.out.println(files.get(i));
                 while(reader.readLine() != null) lines++;
                 reader.close();

            }
        }
        System.out.println("Total lines: " + lines);
    }
    //рекурсивное наполнение списка всех файлов и папок
    static void addTree(Path tree, Collection<Path> all) throws IOException{
        // Try-with-resources closes each directory stream, including when a nested call throws.
        try(DirectoryStream<Path> children = Files.newDirectoryStream(tree)){
            for(Path child: children){
                all.add(child);
                // Each child is added before its own contents, so paths arrive parent first.
                if(Files.isDirectory(child))addTree(child, all);
            }
        }
    }

}
